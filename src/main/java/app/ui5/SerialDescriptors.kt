/*
 * Builds serial descriptors after validating the name and kind, and reports repeated subscriptions
 * to the shared error handler.
 */
package app.ui5

fun buildSerialDescriptor(
    serialName: String,
    kind: DescriptorKind,
    vararg typeParameters: Fm.g_2,
    builder: Fm.a_2.() -> Unit
): Fm.h_2 {
    // Names that are empty or only whitespace are rejected before the builder block runs.
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != Fm.k_2.b) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = Fm.a_2(serialName).apply(builder)
    // The size of sdBuilder.c is read after builder has run, so it counts whatever the block
    // added.
    return Fm.h_2(serialName, kind, sdBuilder.c.size, typeParameters.toList(), sdBuilder)
}

/**
 * The error is reported through ErrorHandler.onError and the function then returns normally.
 */
fun throwAlreadySubscribed(type: Class<*>) {
    ErrorHandler.onError(
        Sl.f_2(
            "It is not allowed to subscribe with a(n) ${type.name} multiple times. Please create a fresh instance of ${type.name} and subscribe that to the target source instead."
        )
    )
}
