/*
 * Shared default values, validators and type checks that readers of layout JSON fall back on. The
 * private helpers at the top build each kind of entry: constant wraps a fixed value as an
 * expression, the predicates encode ranges, and empty makes a new JSON object for each default
 * entity. Each object below groups these entries by name. Because of @JvmField, every entry is a
 * plain static field for Java callers.
 */
package app.json

import expressions.Expression
import org.json.JSONObject
import parsing.TypeHelper
import parsing.TypeHelpers

/**
 * The type is inferred from the argument, so constant(0), constant(0L) and constant(0.0) give Int,
 * Long and Double expressions.
 */
private fun <T : Any> constant(value: T) = Expression.constant(value)
/**
 * Zero passes: -1 fails, while 0 and 5 pass.
 */
private val nonNegativeInt: (Int) -> Boolean = { it >= 0 }
/**
 * Unlike nonNegativeInt, 0 fails; only 1 and up pass.
 */
private val positiveInt: (Int) -> Boolean = { it > 0 }
private val nonNegativeLong: (Long) -> Boolean = { it >= 0 }
/**
 * NaN fails, because any comparison with NaN is false.
 */
private val nonNegativeDouble: (Double) -> Boolean = { it >= 0.0 }
/**
 * Both ends are included: 0.0 and 1.0 pass, while 1.01 and -0.1 fail.
 */
private val fraction: (Double) -> Boolean = { it in 0.0..1.0 }
private val notEmpty: (String) -> Boolean = { it.isNotEmpty() }
/**
 * Takes Any, but only a non-empty String passes; the number 5 fails.
 */
private val anyNotEmpty: (Any) -> Boolean = { it is String && it.isNotEmpty() }
/**
 * Checks the size only, so a list that holds nulls still passes.
 */
private val listNotEmpty: (List<*>) -> Boolean = { it.isNotEmpty() }
/**
 * Makes a new object on every call, so no two default entities share the JSON they keep.
 */
private fun empty() = JSONObject()

/**
 * Start and end both default to 0 and accept any value from 0 up.
 */
object RangeSchema {
    @JvmField val START_VALIDATOR = nonNegativeInt
    @JvmField val DEFAULT_START = constant(0)
    @JvmField val END_VALIDATOR = nonNegativeInt
    @JvmField val DEFAULT_END = constant(0)
    @JvmField val DEFAULT_HORIZONTAL_ALIGNMENT = constant(HorizontalAlignment.START)
    // Accepts only HorizontalAlignment instances; a String fails.
    @JvmField val HORIZONTAL_ALIGNMENT_TYPE_HELPER = TypeHelper { it is HorizontalAlignment }
    @JvmField val DEFAULT_VERTICAL_ALIGNMENT = constant(VerticalAlignment.TOP)
    @JvmField val VERTICAL_ALIGNMENT_TYPE_HELPER = TypeHelper { it is VerticalAlignment }
}

/**
 * Each default here is built once and shared by every reader that falls back on it.
 */
object ElementSchema {
    @JvmField val DEFAULT_MARGINS = Insets(empty())
    @JvmField val STRING_PARSER_TYPE_HELPER = TypeHelper(InstanceOfPredicate.VARIANT_4)
    @JvmField val BOOL_PARSER_TYPE_HELPER = TypeHelper(InstanceOfPredicate.VARIANT_5)
    @JvmField val ALPHA_VALIDATOR = fraction
    /**
     * Alpha defaults to fully opaque 1.0, inside the 0 to 1 range that ALPHA_VALIDATOR enforces.
     */
    @JvmField val DEFAULT_ALPHA = constant(1.0)
    @JvmField val BACKGROUNDS_VALIDATOR = listNotEmpty
    @JvmField val DEFAULT_BORDER = Border(empty())
    @JvmField val COLUMN_SPAN_VALIDATOR = nonNegativeInt
    @JvmField val EXTENSIONS_VALIDATOR = listNotEmpty
    @JvmField val TOOLTIPS_VALIDATOR = listNotEmpty
    @JvmField val DEFAULT_TRANSFORM = Transform(empty())
    @JvmField val ID_VALIDATOR = anyNotEmpty
    @JvmField val DEFAULT_WIDTH = Size(empty())
    /**
     * Defaults of 0 and 100, so with both unset the minimum stays below the maximum.
     */
    @JvmField val DEFAULT_MIN_VALUE = constant(0)
    @JvmField val DEFAULT_MAX_VALUE = constant(100)
    @JvmField val DEFAULT_HEIGHT = Size(empty())
    @JvmField val ROW_SPAN_VALIDATOR = nonNegativeInt
    @JvmField val DEFAULT_PADDINGS = Insets(empty())
    @JvmField val ACTIONS_VALIDATOR = listNotEmpty
}

object DefaultValues {
    @JvmField val TRANSITION_DEFAULT = Transition(empty())
    @JvmField val NUMBER_OPTION = TypeHelpers.DOUBLE
    @JvmField val STRING_DEFAULT = constant("")
    @JvmField val INT_VALIDATOR = nonNegativeInt
    @JvmField val INT_DEFAULT = constant(0)
    @JvmField val DOUBLE_DEFAULT = constant(0.0)
    @JvmField val OPTIONAL_INT_VALIDATOR = nonNegativeInt
}

/**
 * Each default here matches the option helper beside it: 0L with LONG, 0.0 with DOUBLE, and 0 with
 * INT.
 */
object FallbackValues {
    @JvmField val PADDING_DEFAULT = Padding(empty())
    @JvmField val INSETS_DEFAULT = Insets(empty())
    @JvmField val MARGIN_DEFAULT = Margin(empty())
    @JvmField val TINT_DEFAULT = Tint(empty())
    @JvmField val STRING_PARSER_OPTION = TypeHelper(InstanceOfPredicate.VARIANT_6)
    @JvmField val BOOL_PARSER_OPTION = TypeHelper(InstanceOfPredicate.VARIANT_7)
    @JvmField val DOUBLE_VALIDATOR = nonNegativeDouble
    @JvmField val DOUBLE_DEFAULT = constant(0.0)
    @JvmField val INT_VALIDATOR = nonNegativeInt
    @JvmField val INT_PARSER_DEFAULT = constant(0)
    @JvmField val INT_PARSER_OPTION = TypeHelpers.INT
    @JvmField val INT_RANGE_VALIDATOR = nonNegativeInt
    @JvmField val INT_DEFAULT = constant(0)
    @JvmField val DURATION_DEFAULT = constant(0L)
    @JvmField val DURATION_OPTION = TypeHelpers.LONG
    @JvmField val NUMBER_DEFAULT = constant(0.0)
    @JvmField val NUMBER_OPTION = TypeHelpers.DOUBLE
    @JvmField val DIMENSION_LIST_VALIDATOR = listNotEmpty
    @JvmField val OPACITY_LIST_VALIDATOR = listNotEmpty
    @JvmField val ALPHA_LIST_VALIDATOR = listNotEmpty
    @JvmField val DIMENSION_ITEMS_VALIDATOR = listNotEmpty
    @JvmField val RADIUS_LIST_VALIDATOR = listNotEmpty
}

object EasingDefaults {
    @JvmField val VALIDATOR = nonNegativeInt
}

object BackgroundDefaults {
    @JvmField val fallback = Background(empty())
}

object ParserDefaults {
    @JvmField val expressionValidator = nonNegativeInt
    @JvmField val durationDefault = constant(0)
    @JvmField val modeDefault = constant(Mode(""))
    @JvmField val modeType = TypeHelper { it is Mode }
    /**
     * colorValidator and flagValidator take 0.0 to 1.0 and default to the lower end, 0.0;
     * timeoutValidator only needs 0.0 or more.
     */
    @JvmField val colorValidator = fraction
    @JvmField val colorDefault = constant(0.0)
    @JvmField val timeoutValidator = nonNegativeDouble
    @JvmField val timeoutDefault = constant(0.0)
    @JvmField val flagValidator = fraction
    @JvmField val flagDefault = constant(0.0)
    /**
     * This urlValidator is an int rule, unlike FieldDefaults.urlValidator, which needs a non-empty
     * string.
     */
    @JvmField val urlValidator = nonNegativeInt
    @JvmField val urlDefault = constant(0)
}

object FieldDefaults {
    @JvmField val paddingDefault = PaddingFactory(empty())
    @JvmField val ratioType = TypeHelper { it is StringParser }
    @JvmField val scaleType = TypeHelper { it is BoolParser }
    @JvmField val offsetValidator = nonNegativeDouble
    @JvmField val offsetDefault = constant(0.0)
    @JvmField val opacityList = listNotEmpty
    @JvmField val marginFallback = MarginFactory(empty())
    @JvmField val radiusList = listNotEmpty
    /**
     * The only positive-int rule in this file: 0 fails here, while marginValidator and
     * layoutValidator accept it.
     */
    @JvmField val intervalValidator = positiveInt
    @JvmField val factories = listNotEmpty
    @JvmField val pixelDefault = constant(0)
    @JvmField val pixelType = TypeHelpers.INT
    @JvmField val marginValidator = nonNegativeInt
    @JvmField val marginDefault = constant(0)
    /**
     * 0L keeps this default a Long, like durationType beside it; numberDefault is 0.0, to go with
     * numberType.
     */
    @JvmField val expressionDefault = constant(0L)
    @JvmField val durationType = TypeHelpers.LONG
    @JvmField val numberDefault = constant(0.0)
    @JvmField val numberType = TypeHelpers.DOUBLE
    @JvmField val sizeDefault = Size(empty())
    @JvmField val valueTypeDefault = constant(false)
    @JvmField val urlValidator = notEmpty
    @JvmField val stringValidator = notEmpty
    @JvmField val anchorDefault = constant(0.0)
    @JvmField val layoutValidator = nonNegativeInt
}

/**
 * tokenDefault and tokenOtherDefault have the same content but are distinct objects, each with its
 * own JSON.
 */
object Defaults {
    @JvmField val tokenDefault = Token(empty())
    @JvmField val tokenOtherDefault = Token(empty())
    @JvmField val stringValidator = notEmpty
    @JvmField val expressionDefault = constant(false)
    @JvmField val expressionOtherValidator = nonNegativeInt
    @JvmField val expressionOtherDefault = constant(0)
    @JvmField val expressionThirdValidator = nonNegativeDouble
    /**
     * Defaults to SizeUnit.DP; expressionFourthType accepts only SizeUnit instances.
     */
    @JvmField val expressionFourthDefault = constant(SizeUnit.DP)
    @JvmField val expressionFourthType = TypeHelper { it is SizeUnit }
    @JvmField val splitsDefault = Splits(empty())
    @JvmField val splitsOtherDefault = Splits(empty())
    @JvmField val listValidator = listNotEmpty
    @JvmField val listOtherValidator = listNotEmpty
    @JvmField val listThirdValidator = listNotEmpty
    @JvmField val listFourthValidator = listNotEmpty
    @JvmField val panelDefault = Panel(empty())
    @JvmField val blockDefault = Block(empty())
    @JvmField val styleDefault = Style(empty())
}

/**
 * expressionFifthType and expressionSixthType check only the runtime type, so an Alignment built
 * by Alignment.converter passes the first.
 */
object SecondaryDefaults {
    @JvmField val expressionFifthType = TypeHelper { it is Alignment }
    @JvmField val expressionSixthType = TypeHelper { it is Gravity }
    @JvmField val expressionSeventhValidator = nonNegativeInt
    @JvmField val expressionSeventhDefault = constant(0)
    @JvmField val recordDefault = Record(empty())
}

/**
 * RangeStart and RangeEnd differ only in their default values, 0 and 100; both require non-empty
 * id, label and description strings.
 */
object RangeStart {
    @JvmField val ID_VALIDATOR = notEmpty
    @JvmField val DEFAULT_VALUE = constant(0)
    @JvmField val LABEL_VALIDATOR = notEmpty
    @JvmField val DESCRIPTION_VALIDATOR = notEmpty
}

object RangeEnd {
    @JvmField val ID_VALIDATOR = notEmpty
    @JvmField val DEFAULT_VALUE = constant(100)
    @JvmField val LABEL_VALIDATOR = notEmpty
    @JvmField val DESCRIPTION_VALIDATOR = notEmpty
}

/**
 * DEFAULT_ALIGNMENT is AlignmentKind.START, which ALIGNMENT_TYPE accepts because it is an
 * AlignmentKind.
 */
object LayoutSpec {
    @JvmField val VALUE_KINDS_VALIDATOR = listNotEmpty
    @JvmField val ITEMS_VALIDATOR = listNotEmpty
    @JvmField val ACTIONS_VALIDATOR = listNotEmpty
    @JvmField val DEFAULT_ALIGNMENT = constant(AlignmentKind.START)
    @JvmField val ALIGNMENT_TYPE = TypeHelper { it is AlignmentKind }
    @JvmField val DEFAULT_PADDING = PaddingSpec(empty())
}

/**
 * Each value must be 0.0 or more, and the list of values must be non-empty.
 */
object TransitionSpec {
    @JvmField val VALUE_VALIDATOR = nonNegativeDouble
    @JvmField val DEFAULT_VALUE = constant(0.0)
    @JvmField val VALUES_VALIDATOR = listNotEmpty
}

/**
 * The only Long validator in this file: 0L and above pass.
 */
object StrokeSpec {
    @JvmField val VALUE_VALIDATOR = nonNegativeLong
}

/**
 * A single shared FontSpec default that wraps an empty object.
 */
object TextStyleSpec {
    @JvmField val DEFAULT_FONT = FontSpec(empty())
}
