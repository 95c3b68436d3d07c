package parser

typealias JsonFieldReader = parsing.JsonFieldReader
typealias ReadOption = parsing.TypeHelpers
