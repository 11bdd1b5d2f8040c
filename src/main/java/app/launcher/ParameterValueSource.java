/*
 * Serves an HTTP response body from a DiskLruCache snapshot. The content type and length come from
 * two stored strings that are parsed again on every call, with null or unparseable text giving
 * null or -1. The body is snapshot entry 1, wrapped by EntrySourceWrapper and buffered once in the
 * constructor.
 */
package app.launcher;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.cache.DiskLruCache;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class ParameterValueSource extends ResponseBody {

  public final BufferedSource valueProvider;

  /**
   * The fields are assigned before this object is passed to EntrySourceWrapper, so they are
   * already set if the wrapper reads them.
   */
  public ParameterValueSource(final DiskLruCache.Snapshot parameters, final String rawValue,
      final String rawNumber) {
    this.parameters = parameters;
    this.rawValue = rawValue;
    this.rawNumber = rawNumber;
    // Needs at least two entries; the one at index 1 is the body source.
    Source parameter = parameters.getSource(1);
    EntrySourceWrapper provider =
        new EntrySourceWrapper(parameter, this);
    this.valueProvider = Okio.buffer(provider);
  }

  public final DiskLruCache.Snapshot parameters;
  public final String rawValue;
  public final String rawNumber;

  @Override
  public final MediaType contentType() {
    MediaType result = null;
    String value = rawValue;
    if (value != null) {
      MediaType.Companion companion = MediaType.Companion;
      try {
        // MediaType.get throws IllegalArgumentException on text that is not a media type, such as
        // "text" with no slash; that case and a null rawValue both return null.
        result = MediaType.get(value);
      } catch (IllegalArgumentException e) {
        // an unparseable value yields null
      }
    }
    return result;
  }

  @Override
  public final long contentLength() {
    long result = -1L;
    String number = rawNumber;
    if (number != null) {
      byte[] bytes = Util.EMPTY_BYTE_ARRAY;
      try {
        // For example, "1024" gives 1024, while null or "abc" keep -1, which ResponseBody uses to
        // mean an unknown length.
        result = Long.parseLong(number);
      } catch (NumberFormatException e) {
        // an unparseable number yields -1
      }
    }
    return result;
  }

  @Override
  public final BufferedSource source() {
    // Returns the single buffer created in the constructor, so repeated calls share one read
    // position.
    return valueProvider;
  }
}
