/*
 * Wraps a source function in a Kotlin lazy, so the real descriptor is built on the first call to
 * any SerialDescriptor method. Every call after that goes to that same descriptor.
 */
package app.launcher;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A serial descriptor that asks its source for the real descriptor only when first read (the
 * JsonElement serializer's defer{}), so descriptors of the recursive Json types can name each other.
 */
public final class DeferredFactory implements SerialDescriptor {
    /**
     * LazyKt.lazy is synchronized by default, so concurrent first reads run the source only once.
     */
    private final Lazy<SerialDescriptor> original;

    public DeferredFactory(Function0<? extends SerialDescriptor> source) {
        // Nothing is computed here; a source that throws fails on the first descriptor read
        // instead, and the lazy tries the source again on the next read.
        this.original = LazyKt.lazy(source);
    }

    /**
     * Every override goes through this method, so all of them see one instance.
     */
    private SerialDescriptor original() {
        return original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original().getAnnotations();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        // Index checks, if any, belong to the wrapped descriptor; the index passes through
        // unchanged.
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
