/*
 * Gives every layout-template entity the same shape: it holds the JSONObject it came from. Each
 * entity's companion object inherits Creators, which turns the constructor into the creator
 * function that readers call. A creator ignores its ParseContext, so building an entity never
 * reads or checks any fields; it only wraps the object it is given. Alignment adds a converter for
 * plain strings, and the last few entity types have no creator at all.
 */
package app.json

import org.json.JSONObject
import parsing.ParseContext

/** A part of a layout template read from JSON; it keeps the object it was built from. */
abstract class JsonEntity(@JvmField val json: JSONObject)

/** The creator of an entity type under the names the readers use: CREATOR, creator and creator(). */
open class Creators<T : Any>(build: (JSONObject) -> T) {
    /**
     * The ParseContext argument is discarded and the result depends only on json:
     * Size.CREATOR(ctx, obj) gives the same as Size(obj).
     */
    @JvmField val CREATOR: (ParseContext, JSONObject) -> T = { _, json -> build(json) }
    /**
     * creator and creator() return this same function object, not a new one.
     */
    val creator get() = CREATOR
    fun creator() = CREATOR
}

/**
 * Each companion passes its own constructor reference to Creators, so Content.CREATOR builds a
 * Content, never a bare JsonEntity.
 */
class Content(json: JSONObject) : JsonEntity(json) { companion object : Creators<Content>(::Content) }
class Accessibility(json: JSONObject) : JsonEntity(json) { companion object : Creators<Accessibility>(::Accessibility) }
class Focus(json: JSONObject) : JsonEntity(json) { companion object : Creators<Focus>(::Focus) }
/**
 * Insets, Border, Transform and Size are the types that ElementSchema's defaults wrap around empty
 * objects.
 */
class Insets(json: JSONObject) : JsonEntity(json) { companion object : Creators<Insets>(::Insets) }
class Background(json: JSONObject) : JsonEntity(json) { companion object : Creators<Background>(::Background) }
class Border(json: JSONObject) : JsonEntity(json) { companion object : Creators<Border>(::Border) }
class Extension(json: JSONObject) : JsonEntity(json) { companion object : Creators<Extension>(::Extension) }
class Tooltip(json: JSONObject) : JsonEntity(json) { companion object : Creators<Tooltip>(::Tooltip) }
class Animation(json: JSONObject) : JsonEntity(json) { companion object : Creators<Animation>(::Animation) }
class Transform(json: JSONObject) : JsonEntity(json) { companion object : Creators<Transform>(::Transform) }
class Size(json: JSONObject) : JsonEntity(json) { companion object : Creators<Size>(::Size) }
class Action(json: JSONObject) : JsonEntity(json) { companion object : Creators<Action>(::Action) }
class Transition(json: JSONObject) : JsonEntity(json) { companion object : Creators<Transition>(::Transition) }
class VisibilityAction(json: JSONObject) : JsonEntity(json) { companion object : Creators<VisibilityAction>(::VisibilityAction) }
class Placement(json: JSONObject) : JsonEntity(json) { companion object : Creators<Placement>(::Placement) }
/**
 * Padding, Margin and Tint back the defaults in FallbackValues.
 */
class Padding(json: JSONObject) : JsonEntity(json) { companion object : Creators<Padding>(::Padding) }
class Dimension(json: JSONObject) : JsonEntity(json) { companion object : Creators<Dimension>(::Dimension) }
class Margin(json: JSONObject) : JsonEntity(json) { companion object : Creators<Margin>(::Margin) }
class Tint(json: JSONObject) : JsonEntity(json) { companion object : Creators<Tint>(::Tint) }
class Opacity(json: JSONObject) : JsonEntity(json) { companion object : Creators<Opacity>(::Opacity) }
class Alpha(json: JSONObject) : JsonEntity(json) { companion object : Creators<Alpha>(::Alpha) }
class Radius(json: JSONObject) : JsonEntity(json) { companion object : Creators<Radius>(::Radius) }
class PlacementFactory(json: JSONObject) : JsonEntity(json) { companion object : Creators<PlacementFactory>(::PlacementFactory) }
/**
 * PaddingFactory and MarginFactory serve as FieldDefaults.paddingDefault and marginFallback.
 */
class PaddingFactory(json: JSONObject) : JsonEntity(json) { companion object : Creators<PaddingFactory>(::PaddingFactory) }
class MarginFactory(json: JSONObject) : JsonEntity(json) { companion object : Creators<MarginFactory>(::MarginFactory) }
class TransformFactory(json: JSONObject) : JsonEntity(json) { companion object : Creators<TransformFactory>(::TransformFactory) }
class Item(json: JSONObject) : JsonEntity(json) { companion object : Creators<Item>(::Item) }
/**
 * Token and Splits, along with Panel, Block and Style below, supply the entity defaults in
 * Defaults.
 */
class Token(json: JSONObject) : JsonEntity(json) { companion object : Creators<Token>(::Token) }
class Splits(json: JSONObject) : JsonEntity(json) { companion object : Creators<Splits>(::Splits) }
class Shape(json: JSONObject) : JsonEntity(json) { companion object : Creators<Shape>(::Shape) }
class Definition(json: JSONObject) : JsonEntity(json) { companion object : Creators<Definition>(::Definition) }
class Trigger(json: JSONObject) : JsonEntity(json) { companion object : Creators<Trigger>(::Trigger) }
class Change(json: JSONObject) : JsonEntity(json) { companion object : Creators<Change>(::Change) }
class Entry(json: JSONObject) : JsonEntity(json) { companion object : Creators<Entry>(::Entry) }
class Flex(json: JSONObject) : JsonEntity(json) { companion object : Creators<Flex>(::Flex) }
class Panel(json: JSONObject) : JsonEntity(json) { companion object : Creators<Panel>(::Panel) }
class Block(json: JSONObject) : JsonEntity(json) { companion object : Creators<Block>(::Block) }
class Style(json: JSONObject) : JsonEntity(json) { companion object : Creators<Style>(::Style) }
/**
 * Element keeps its object uninterpreted like the others; nothing here reads its keys.
 */
class Element(json: JSONObject) : JsonEntity(json) { companion object : Creators<Element>(::Element) }
class Record(json: JSONObject) : JsonEntity(json) { companion object : Creators<Record>(::Record) }
class LayoutItem(json: JSONObject) : JsonEntity(json) { companion object : Creators<LayoutItem>(::LayoutItem) }
class ActionSpec(json: JSONObject) : JsonEntity(json) { companion object : Creators<ActionSpec>(::ActionSpec) }
class ShapeSpec(json: JSONObject) : JsonEntity(json) { companion object : Creators<ShapeSpec>(::ShapeSpec) }
class SizeSpec(json: JSONObject) : JsonEntity(json) { companion object : Creators<SizeSpec>(::SizeSpec) }
class PaddingSpec(json: JSONObject) : JsonEntity(json) { companion object : Creators<PaddingSpec>(::PaddingSpec) }
class AnimationSpec(json: JSONObject) : JsonEntity(json) { companion object : Creators<AnimationSpec>(::AnimationSpec) }
/**
 * FontSpec backs TextStyleSpec.DEFAULT_FONT.
 */
class FontSpec(json: JSONObject) : JsonEntity(json) { companion object : Creators<FontSpec>(::FontSpec) }

/** Built from an object, or from a plain string read as {"value": string}. */
class Alignment(json: JSONObject) : JsonEntity(json) {
    /**
     * Keeps the inherited creators and adds converter alongside them.
     */
    companion object : Creators<Alignment>(::Alignment) {
        /**
         * Makes a new JSONObject for each call, so converter("center") holds {"value":"center"}
         * and shares it with no other Alignment.
         */
        @JvmField val converter: (String) -> Alignment = { Alignment(JSONObject().put("value", it)) }
    }
}

// Types the predicates of InstanceOfPredicate test values against.
class StringEntity(json: JSONObject) : JsonEntity(json)
/**
 * These types have no companion Creators, so they can only be made by calling the constructor
 * directly.
 */
class TypeEntity(json: JSONObject) : JsonEntity(json)
class ListEntity(json: JSONObject) : JsonEntity(json)
class ShapeEntity(json: JSONObject) : JsonEntity(json)
class Filter(json: JSONObject) : JsonEntity(json)
