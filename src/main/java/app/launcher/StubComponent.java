package app.launcher;

/** Built by ProviderFactory 1 after five lookups whose results it does not take. */
public class StubComponent {
}
