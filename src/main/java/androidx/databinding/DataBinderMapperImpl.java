/*
 * Each query walks mMappers in order and returns the first answer that is not null (or not 0 for
 * layout ids). If no mapper answers, it returns that same empty value. The constructor starts the
 * list with the app's mapper. addMapper then walks each mapper's dependencies depth first, so the
 * list holds one mapper per class, in the order they were found.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's root mapper, the one DataBindingUtil uses. It asks the app's mapper first, then the
 * mappers it depends on through collectDependencies, each once.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Order decides precedence: when two mappers both answer, the one added earlier wins.
   */
  private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

  public DataBinderMapperImpl() {
    addMapper(new org.ixdavex.privacyfriendlyfinance.DataBinderMapperImpl());
  }

  private void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper added : mMappers) {
      // Classes are compared, not instances, so a second instance of an already listed mapper
      // class is dropped. This also ends the recursion when dependencies refer back to each other.
      if (added.getClass() == mapper.getClass()) {
        return;
      }
    }
    // The mapper is listed before its dependencies are visited, so a dependency that names it
    // again finds it already present and returns at once.
    mMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      // Here 0 means the mapper does not know the tag, so the search goes on to the next mapper.
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
