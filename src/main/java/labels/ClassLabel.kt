package labels

/**
 * A class named by its simple name (RxUtils.typeOf, RxUtils.javaTypeToAnnotation).
 */
data class ClassLabel(val name: String)
