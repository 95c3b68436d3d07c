package types

typealias ValueType = conversion.Converters
