package app.launcher;

import java.util.Arrays;
import java.util.List;

/** The service types offered, in order of preference. */
public final class ServiceList {
    public final List<ServiceType> types;

    public ServiceList(ServiceType[] types) {
        // Arrays.asList writes through to the array and has a fixed size, so add and remove throw.
        this.types = Arrays.asList(types);
    }
}
