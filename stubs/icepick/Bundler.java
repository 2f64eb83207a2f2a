// Stand-in for Icepick's Bundler (frankiesardo:icepick, served by no registry here): a custom
// (de)serializer of one field type; the checked-in injectors only name the type.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
  void put(String key, T value, Bundle bundle);

  T get(String key, Bundle bundle);
}
