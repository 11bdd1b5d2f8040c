package app.launcher;

/** A kind of service a service list offers. */
public interface ServiceType {
}
