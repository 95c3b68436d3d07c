package reader

typealias JsonFieldReader = parsing.JsonFieldReader
typealias ReadOption = parsing.TypeHelpers
