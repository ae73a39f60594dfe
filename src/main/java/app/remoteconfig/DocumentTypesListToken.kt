package app.remoteconfig

import reflect.TypeReference2

/**
 * Subclassing fixes List<String> as the supertype's argument, which stays readable at runtime
 * despite erasure.
 */
class DocumentTypesListToken : TypeReference2<List<String>>()
