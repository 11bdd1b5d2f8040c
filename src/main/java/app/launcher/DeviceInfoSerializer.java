package app.launcher;

import java.io.IOException;

/**
 * Writes a DeviceInfo as four named fields through the shared instance.
 */
public final class DeviceInfoSerializer implements Serializer {
    public static final FieldDescriptor BUILD_VERSION_KEY;
    public static final FieldDescriptor JAILBROKEN_KEY;
    public static final DeviceInfoSerializer instance;
    public static final FieldDescriptor PLATFORM_KEY;
    public static final FieldDescriptor VERSION_KEY;

    static {
        DeviceInfoSerializer deviceInfoSerializer;
        instance = deviceInfoSerializer = new DeviceInfoSerializer();
        PLATFORM_KEY = FieldDescriptor.ofName("platform");
        VERSION_KEY = FieldDescriptor.ofName("version");
        BUILD_VERSION_KEY = FieldDescriptor.ofName("buildVersion");
        JAILBROKEN_KEY = FieldDescriptor.ofName("jailbroken");
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) ((SerializableObject) object);
        JsonWriter jsonWriter = (JsonWriter) object2;
        jsonWriter.add(PLATFORM_KEY, deviceInfo.platform);
        jsonWriter.add(VERSION_KEY, deviceInfo.version);
        jsonWriter.add(BUILD_VERSION_KEY, deviceInfo.buildVersion);
        jsonWriter.add(JAILBROKEN_KEY, deviceInfo.jailbroken);
    }

    /** A value the encoders write. */
    public interface SerializableObject {}

    /** The session's operating system as reported. */
    public static final class DeviceInfo implements SerializableObject {
        public final int platform;
        public final String version;
        public final String buildVersion;
        public final boolean jailbroken;

        public DeviceInfo(int platform, String version, String buildVersion, boolean jailbroken) {
            this.platform = platform;
            this.version = version;
            this.buildVersion = buildVersion;
            this.jailbroken = jailbroken;
        }
    }

    /** The context an encoder writes named fields to. */
    public interface JsonWriter {
        JsonWriter add(FieldDescriptor field, Object value) throws IOException;

        JsonWriter add(FieldDescriptor field, int value) throws IOException;

        JsonWriter add(FieldDescriptor field, boolean value) throws IOException;
    }
}
