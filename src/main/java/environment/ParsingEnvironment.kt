package environment

typealias ParsingEnvironment = parsing.ParseContext
typealias ParseContext = parsing.ParseContext
