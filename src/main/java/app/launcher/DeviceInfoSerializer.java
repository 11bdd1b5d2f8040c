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
}
