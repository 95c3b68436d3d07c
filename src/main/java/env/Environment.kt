package env

typealias Environment = parsing.ParseContext
