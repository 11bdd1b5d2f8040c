/*
 * Pairs an arbitrary object with a DataType tag so evaluation code can read it as a string,
 * number, boolean, instant, duration, array or structure without casting errors. Most as* methods
 * switch on the tag and fall back to a fixed default such as zero, epoch, false or an empty
 * collection for unrelated types. Instances come from the of* factories, which only attach a tag,
 * or from the deprecated constructor, which delegates to the configuration's converter. Shared
 * constants cover null, undefined, true and false, and compareTo orders values by the receiver's
 * tag.
 */
package app.launcher;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.parser.ASTNode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Value;

/**
 * Value with type information.
 */
@Value
public class EvaluationValue implements Comparable<EvaluationValue> {
  /**
   * NULL_VALUE and UNDEFINED_VALUE both hold a null object; only the tag tells them apart.
   */
  public static final EvaluationValue NULL_VALUE = new EvaluationValue(null, DataType.NULL);

  public static final EvaluationValue UNDEFINED_VALUE =
      new EvaluationValue(null, DataType.UNDEFINED);
  public static final EvaluationValue FALSE_VALUE = new EvaluationValue(false, DataType.BOOLEAN);
  public static final EvaluationValue TRUE_VALUE = new EvaluationValue(true, DataType.BOOLEAN);

  private static final Boolean nullBoolean = null;
  /**
   * Typed nulls that asArray and asStructure return for the NULL tag, giving the nested
   * conditionals a List or Map operand instead of a bare null literal.
   */
  private static final List<EvaluationValue> nullList = null;
  private static final Map<String, EvaluationValue> nullMap = null;

  private Object value;

  private DataType dataType;

  /**
   * The factories are what pair an object with its matching tag; this constructor checks nothing.
   */
  private EvaluationValue(Object value, DataType dataType) {
    this.dataType = dataType;
    this.value = value;
  }

  @Deprecated(since = "3.3.0", forRemoval = true)
  public EvaluationValue(Object v, ExpressionConfiguration configuration) {
    // The converter yields the library's own value type, and its data type is mapped here by enum
    // name, so every library type name must exist in DataType or valueOf throws
    // IllegalArgumentException.
    com.ezylang.evalex.data.EvaluationValue coerce =
        configuration.getEvaluationValueConverter().convertObject(v, configuration);
    this.value = coerce.getValue();
    this.dataType = DataType.valueOf(coerce.getDataType().name());
  }

  /**
   * Parse a string representing a number. Hexadecimal numbers must be prefixed by {@code 0x}.
   *
   * @param v The string representation of a number
   * @param mathContext The precision of the value
   * @return The parsed number
   */
  public static EvaluationValue parseNumber(String v, MathContext mathContext) {
    // Hex
    if (v.startsWith("0x") || v.startsWith("0X")) {
      // Only an unsigned 0x or 0X prefix selects this branch. For example, "0x1F" parses "1F" in
      // base 16 to 31, which is then rounded to mathContext; a bare "0x" leaves an empty string
      // and throws NumberFormatException.
      return ofNumber(new BigDecimal(new BigInteger(v.substring(2), 16), mathContext));
    } else {
      // Decimal and exponent forms such as "1.5e3" go through BigDecimal's string parser, which
      // rounds to mathContext's precision and throws NumberFormatException on malformed text.
      return ofNumber(new BigDecimal(v, mathContext));
    }
  }

  public static EvaluationValue ofString(String value) {
    return new EvaluationValue(value, DataType.STRING);
  }

  public static EvaluationValue ofArray(List<?> value) {
    return new EvaluationValue(value, DataType.ARRAY);
  }

  public static EvaluationValue ofStructure(Map<?, ?> value) {
    return new EvaluationValue(value, DataType.STRUCTURE);
  }

  public static EvaluationValue ofDateTime(Instant value) {
    return new EvaluationValue(value, DataType.DATE_TIME);
  }

  public static EvaluationValue ofBinary(Object value) {
    return new EvaluationValue(value, DataType.BINARY);
  }

  public static EvaluationValue ofDuration(Duration value) {
    return new EvaluationValue(value, DataType.DURATION);
  }

  public static EvaluationValue ofNumber(BigDecimal value) {
    return new EvaluationValue(value, DataType.NUMBER);
  }

  @Deprecated(forRemoval = true, since = "3.3.0")
  public static EvaluationValue nullValue() {
    return NULL_VALUE;
  }

  public static EvaluationValue ofBoolean(Boolean b) {
    // Null and false both map to FALSE_VALUE, so this factory never yields NULL_VALUE.
    if (b == null || !b) {
      return FALSE_VALUE;
    } else {
      return TRUE_VALUE;
    }
  }

  public static EvaluationValue fromObject(Object input, ExpressionConfiguration configuration) {
    // Delegates to the deprecated converter-based constructor.
    return new EvaluationValue(input, configuration);
  }

  public static EvaluationValue ofExpressionNode(ASTNode node) {
    return new EvaluationValue(node, DataType.EXPRESSION_NODE);
  }

  public boolean isExpressionNode() {
    return getDataType() == DataType.EXPRESSION_NODE;
  }

  public boolean isDateTime() {
    return getDataType() == DataType.DATE_TIME;
  }

  public boolean isNumber() {
    return getDataType() == DataType.NUMBER;
  }

  public boolean isBoolean() {
    return getDataType() == DataType.BOOLEAN;
  }

  /** Interpret the literal as a String (non-coerce). */
  public String asString() {
    return switch (getDataType()) {
      // toPlainString avoids exponent notation, so a value of 1E+3 renders as "1000".
      case NUMBER -> ((BigDecimal) value).toPlainString();
      case NULL -> null;
      // Other tags use the object's own toString, for example ISO-8601 text for an Instant.
      default -> value.toString();
    };
  }

  /** Interpret the literal as a ExpressionNode (non-coerce). */
  public ASTNode asExpressionNode() {
    return isExpressionNode() ? (ASTNode) getValue() : null;
  }

  /** Interpret the literal as a Boolean (non-coerce). */
  public Boolean asBoolean() {
    return switch (getDataType()) {
      // compareTo is used instead of equals so scale is ignored: 0.00 counts as zero and gives
      // false, while any nonzero number gives true.
      case NUMBER -> asNumber().compareTo(BigDecimal.ZERO) == 0 ? false : true;
      case BOOLEAN -> (Boolean) value;
      // parseBoolean is true only for "true", ignoring case; "yes" or "1" give false.
      case STRING -> Boolean.parseBoolean((String) value);
      case NULL -> nullBoolean;
      default -> false;
    };
  }

  public boolean isNull() {
    return getDataType() == DataType.NULL;
  }

  public boolean isStructure() {
    return getDataType() == DataType.STRUCTURE;
  }

  public boolean isBinary() {
    return getDataType() == DataType.BINARY;
  }

  public boolean isString() {
    return getDataType() == DataType.STRING;
  }

  /**
   * Interpret the literal as an Array (non-coerce). When the EvaluationValue is of null type, null
   * is returned; any other non-array type gives an empty list.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<EvaluationValue> asArray() {
    // The cast is unchecked: a stored list is returned as the same reference, and its elements are
    // not verified to be EvaluationValue instances.
    return isArray() ? (List) getValue() : isNull() ? nullList : Collections.emptyList();
  }

  /**
   * Interpret the literal as a Structure (non-coerce). When the EvaluationValue is of null type,
   * null is returned; any other non-structure type gives an empty map.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<String, EvaluationValue> asStructure() {
    // The same unchecked cast applies to maps, and their keys are not verified to be strings.
    return isStructure() ? (Map) getValue() : isNull() ? nullMap : Collections.emptyMap();
  }

  /**
   * Interpret the literal as a Number (non-coerce). If the EvaluationValue is of null type, returns
   * null.
   */
  public BigDecimal asNumber() {
    return switch (getDataType()) {
      case NUMBER -> (BigDecimal) value;
      case BOOLEAN -> {
        if (Boolean.TRUE.equals(value)) {
          yield BigDecimal.ONE;
        } else {
          yield BigDecimal.ZERO;
        }
      }
      case STRING -> {
        // A string becomes a number through boolean parsing, not numeric parsing: "true" gives 1,
        // while any other text, including "42", gives 0.
        if (Boolean.parseBoolean((String) value)) {
          yield BigDecimal.ONE;
        } else {
          yield BigDecimal.ZERO;
        }
      }
      case NULL -> (BigDecimal) null;
      default -> BigDecimal.ZERO;
    };
  }

  /** Interpret the literal as a Instant (non-coerce). */
  public Instant asInstant() {
    try {
      return switch (getDataType()) {
        // A number is treated as epoch milliseconds; longValue drops the fraction, so 1500.9
        // becomes 1.5 seconds after the epoch. An out-of-range result throws DateTimeException,
        // which is caught below.
        case NUMBER -> Instant.ofEpochMilli(((BigDecimal) value).longValue());
        // Instant.parse expects an ISO-8601 instant; malformed text throws DateTimeParseException,
        // a DateTimeException subclass, so it ends in EPOCH.
        case STRING -> Instant.parse((String) value);
        case DATE_TIME -> (Instant) value;
        default -> Instant.EPOCH;
      };
    } catch (DateTimeException ex) {
      return Instant.EPOCH;
    }
  }

  /** Interpret the literal as a Duration (non-coerce). */
  public Duration asDuration() {
    try {
      return switch (getDataType()) {
        // A number is treated as milliseconds with the fraction truncated, and strings must use
        // the ISO-8601 duration form such as "PT1.5S"; a parse failure falls back to ZERO.
        case NUMBER -> Duration.ofMillis(((BigDecimal) value).longValue());
        case STRING -> Duration.parse((String) value);
        case DURATION -> (Duration) value;
        default -> Duration.ZERO;
      };
    } catch (DateTimeException ex) {
      return Duration.ZERO;
    }
  }

  public boolean isDuration() {
    return getDataType() == DataType.DURATION;
  }

  public boolean isArray() {
    return getDataType() == DataType.ARRAY;
  }

  /** Compare two literals (non-coerce). */
  @Override
  public int compareTo(EvaluationValue other) {
    return switch (getDataType()) {
      // Only the receiver's tag picks the comparison; the other side is converted through the
      // matching as* method. For example, number 0 against the string "abc" compares 0 with
      // asNumber() of "abc", which is 0, so the result is equal.
      case NUMBER -> asNumber().compareTo(other.asNumber());
      case BOOLEAN -> asBoolean().compareTo(other.asBoolean());
      case DATE_TIME -> asInstant().compareTo(other.asInstant());
      case DURATION -> asDuration().compareTo(other.asDuration());
      // A NULL receiver always throws. A NUMBER receiver compared with a NULL value also throws,
      // because BigDecimal.compareTo receives null.
      case NULL -> throw new NullPointerException("Can not compare a null value");
      // Strings, arrays, structures and the remaining tags compare by their asString text.
      default -> asString().compareTo(other.asString());
    };
  }

  public enum DataType {
    STRING,
    NUMBER,
    BOOLEAN,
    DATE_TIME,
    DURATION,
    ARRAY,
    STRUCTURE,
    EXPRESSION_NODE,
    NULL,
    BINARY,
    UNDEFINED
  }
}
