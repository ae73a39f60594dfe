package com.solvelia;

/**
 * The app module's mapper under the name the merged mapper loads. Its body stands in
 * androidx.databinding.AppDataBinderMapper: the binding constructors inlined there call
 * ViewDataBinding's protected members (mapBindings, setRootTag, setContainedBinding, IncludedLayouts).
 */
public class DataBinderMapperImpl extends androidx.databinding.AppDataBinderMapper {
}
