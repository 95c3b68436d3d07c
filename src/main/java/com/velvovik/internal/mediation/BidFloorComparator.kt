package com.velvovik.internal.mediation

// Orders network/floor pairs by floor, highest first
internal object BidFloorComparator : Comparator<Pair<*, *>> {
    override fun compare(a: Pair<*, *>, b: Pair<*, *>): Int {
        return (b.second as Number).toFloat().compareTo((a.second as Number).toFloat())
    }
}
