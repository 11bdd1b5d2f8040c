package b;

/** Where the history's records get the facts they are stamped with. */
public interface MetaSource {
}
