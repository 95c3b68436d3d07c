package converters

typealias Converters = conversion.Converters
