package app.launcher;

import java.lang.reflect.Field;

/** Reads a library class's non-public field, for the copies of library callbacks that read one. */
final class LibraryFields {
    private LibraryFields() {
    }

    static Object read(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            // Lets get read a field that is not public.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes unchecked, naming the field and the class.
            throw new IllegalStateException("No field " + name + " in " + owner.getName(), e);
        }
    }
}
