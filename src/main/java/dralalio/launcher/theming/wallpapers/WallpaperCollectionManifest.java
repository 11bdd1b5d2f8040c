/*
 * Holds a wallpaper collection's update time and its list of wallpapers, and carries the
 * kotlinx.serialization serializer that reads and writes it. The nested $serializer decodes
 * elements by index in any order and records each one it sees in a bit mask. It then passes that
 * mask to the constructor, which rejects input that lacks either element. The list serializer is
 * built lazily from the CollectionWallpaper serializer and kept in the static serializers array,
 * indexed by descriptor element. Decoding, encoding and childSerializers all share it through that
 * array.
 */
package dralalio.launcher.theming.wallpapers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializable manifest of a wallpaper collection: its update time and its wallpapers.
 */
public final class WallpaperCollectionManifest {
  public final long updated;
  public final java.util.List wallpapers;

  /**
   * seenFields is the decoder's bit mask of seen elements: bit 1 for updated, bit 2 for
   * wallpapers. Only a mask with both bits (3) passes; a mask of 1, for example, reaches the
   * missing-field helper, which reports the absent element against the descriptor.
   */
  public WallpaperCollectionManifest(final int seenFields, final long updated, final java.util.List wallpapers) {
    // Both fields are required
    if (3 != (seenFields & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.updated = updated;
    this.wallpapers = wallpapers;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof WallpaperCollectionManifest)) return false;
    WallpaperCollectionManifest that = (WallpaperCollectionManifest) other;
    if (this.updated != that.updated) return false;
    // Intrinsics.areEqual tolerates null and otherwise uses List.equals, so two manifests match
    // only when their lists hold equal wallpapers in the same order.
    if (!Intrinsics.areEqual(this.wallpapers, that.wallpapers)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Built from the same two fields that equals compares, so equal manifests always hash alike.
    int result = Long.hashCode(updated);
    result = 31 * result + wallpapers.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "WallpaperCollectionManifest(updated=" + updated + ", wallpapers=" + wallpapers + ")";
  }

  /**
   * Slot positions match descriptor element indexes; slot 0 is null because updated is written
   * with LongSerializer directly. PUBLICATION lets concurrent first calls each build a serializer,
   * but only one value is kept and returned.
   */
  public final static Lazy[] serializers = new Lazy[] {
    null,
    LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(CollectionWallpaper.Companion.serializer())),
  };

  public static final Companion Companion = new Companion();

  public static final class Companion {
    public final KSerializer serializer() {
      return WallpaperCollectionManifest.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    private final static SerialDescriptor descriptor;

    public final static $serializer INSTANCE = new $serializer();

    private $serializer() {}

    @Override
    public final WallpaperCollectionManifest deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = WallpaperCollectionManifest.serializers;
      long updated = 0;
      java.util.List wallpapers = null;
      // Collects bit 1 for updated and bit 2 for wallpapers, for the constructor's required-field
      // check.
      int flags = 0;
      boolean done = true;
      // Runs until decodeElementIndex returns -1, the end of the structure, so elements may arrive
      // in any order.
      while (done) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            done = false;
            break;
          case 0:
            updated = input.decodeLongElement(descriptor, 0);
            flags |= 1;
            break;
          case 1:
            // The current wallpapers value goes in as the previous value, so a repeated key is
            // handed to the format's own merge-or-replace handling.
            wallpapers = input.decodeSerializableElement(descriptor, 1, (KSerializer)(serializers[1].getValue()), wallpapers);
            flags |= 2;
            break;
          default:
            // Any index other than 0 or 1 is not in the descriptor and aborts decoding.
            throw new UnknownFieldException(index);
        }
      }
      input.endStructure(descriptor);
      return new WallpaperCollectionManifest(flags, updated, wallpapers);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Order must follow the descriptor: index 0 is the long, index 1 the shared lazy list
      // serializer.
      Lazy[] serializers = WallpaperCollectionManifest.serializers;
      return new KSerializer[] {
        LongSerializer.INSTANCE,
        (KSerializer)(serializers[1].getValue()),
      };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, WallpaperCollectionManifest value) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = WallpaperCollectionManifest.serializers;
      // Both elements are always written, in descriptor order.
      output.encodeLongElement(descriptor, 0, value.updated);
      output.encodeSerializableElement(descriptor, 1, (KSerializer)(serializers[1].getValue()), value.wallpapers);
      output.endStructure(descriptor);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (WallpaperCollectionManifest) value);
    }

    static {
      // Two elements, each added as non-optional (false), matching the mask 3 the constructor
      // demands.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest", INSTANCE, 2);
      serialDescriptor.addElement("updated", false);
      serialDescriptor.addElement("wallpapers", false);
      descriptor = serialDescriptor;
    }
  }
}
