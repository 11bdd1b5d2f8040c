/*
 * Wraps Kotlin's mutable property reference for a given owner class, property name and signature,
 * always passing zero flags.
 */
package app.launcher;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Reflection handle of TermsOfServiceStore's delegated accepted-version property. */
public final class AcceptedVersionPropertyRef extends MutablePropertyReference1Impl {
    public AcceptedVersionPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
