/*
 * Gives DataBindingUtil a single mapper for layout lookups; its constructor adds the app's own
 * mapper to the merged set.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this name. It holds the app's mapper,
 * which names the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalvero.stickermakerpro.DataBinderMapperImpl());
  }
}
