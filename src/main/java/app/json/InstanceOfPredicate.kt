/*
 * Tests the runtime type of a value, with the integer variant choosing which type is checked.
 * Variants 0 to 2 check StringEntity, TypeEntity and ListEntity. From 3 on, the branches cycle
 * through Filter, StringParser, BoolParser and ShapeEntity, so many variants test the same type.
 * The companion object prebuilds one instance for each variant from 0 to 29.
 */
package app.json

/**
 * Checks whether a value is an instance of the class selected by [variant].
 */
class InstanceOfPredicate(val variant: Int) : (Any) -> Boolean {

    /**
     * Dispatches on variant and returns the result of a single is-check, reading no other state.
     * For example, variants 4, 6, 10, 12, 16, 18, 21, 23, 26 and 28 all test StringParser, so
     * predicates with different variants can answer identically.
     */
    override fun invoke(it: Any): Boolean {
        return when (variant) {
            0 -> it is StringEntity
            1 -> it is TypeEntity
            2 -> it is ListEntity
            3 -> it is Filter
            4 -> it is StringParser
            5 -> it is BoolParser
            6 -> it is StringParser
            7 -> it is BoolParser
            8 -> it is ShapeEntity
            9 -> it is Filter
            10 -> it is StringParser
            11 -> it is BoolParser
            12 -> it is StringParser
            13 -> it is BoolParser
            14 -> it is ShapeEntity
            15 -> it is Filter
            16 -> it is StringParser
            17 -> it is BoolParser
            18 -> it is StringParser
            19 -> it is BoolParser
            20 -> it is Filter
            21 -> it is StringParser
            22 -> it is BoolParser
            23 -> it is StringParser
            24 -> it is BoolParser
            25 -> it is Filter
            26 -> it is StringParser
            27 -> it is BoolParser
            // Variant 28 is the last explicit branch: 29, and any value outside 0 to 28 such as -1
            // or 30, falls to the else and tests BoolParser.
            28 -> it is StringParser
            else -> it is BoolParser
        }
    }

    companion object {

        val VARIANT_0 = InstanceOfPredicate(0)
        val VARIANT_1 = InstanceOfPredicate(1)
        val VARIANT_2 = InstanceOfPredicate(2)
        val VARIANT_3 = InstanceOfPredicate(3)
        val VARIANT_4 = InstanceOfPredicate(4)
        val VARIANT_5 = InstanceOfPredicate(5)
        val VARIANT_6 = InstanceOfPredicate(6)
        val VARIANT_7 = InstanceOfPredicate(7)
        val VARIANT_8 = InstanceOfPredicate(8)
        val VARIANT_9 = InstanceOfPredicate(9)
        val VARIANT_10 = InstanceOfPredicate(10)
        val VARIANT_11 = InstanceOfPredicate(11)
        val VARIANT_12 = InstanceOfPredicate(12)
        val VARIANT_13 = InstanceOfPredicate(13)
        val VARIANT_14 = InstanceOfPredicate(14)
        val VARIANT_15 = InstanceOfPredicate(15)
        val VARIANT_16 = InstanceOfPredicate(16)
        val VARIANT_17 = InstanceOfPredicate(17)
        val VARIANT_18 = InstanceOfPredicate(18)
        val VARIANT_19 = InstanceOfPredicate(19)
        val VARIANT_20 = InstanceOfPredicate(20)
        val VARIANT_21 = InstanceOfPredicate(21)
        val VARIANT_22 = InstanceOfPredicate(22)
        val VARIANT_23 = InstanceOfPredicate(23)
        val VARIANT_24 = InstanceOfPredicate(24)
        val VARIANT_25 = InstanceOfPredicate(25)
        val VARIANT_26 = InstanceOfPredicate(26)
        val VARIANT_27 = InstanceOfPredicate(27)
        val VARIANT_28 = InstanceOfPredicate(28)
        val VARIANT_29 = InstanceOfPredicate(29)
    }
}
