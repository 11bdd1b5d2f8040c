/*
 * Immutable carrier for a single Slot reference, fixed at construction.
 */
package app.launcher;

public final class Holder {
  public final Slot ref;

  public Holder(Slot ref) {
    this.ref = ref;
  }
}
