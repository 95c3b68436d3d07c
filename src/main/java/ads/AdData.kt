/*
 * The properties a shown ad hands to AdEventListener's onShown and onImpression.
 */
package ads

/** What an ad reports about itself when it is shown. */
interface AdData {
    val adType: AdType
    val sourceName: String
    val unitName: String
    val priority: Int
    val revenue: Double
    val placement: String?
    val valueMillis: Double
}
