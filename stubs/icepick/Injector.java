// Stand-in for Icepick's Injector (frankiesardo:icepick, served by no registry here): the base of
// the generated $$Icepick classes and the helper that reads and writes their keys.
package icepick;

import android.os.Bundle;

import java.util.Map;

public class Injector {

  public static class Object<T> extends Injector {
    public void restore(T target, Bundle state) {
    }

    public void save(T target, Bundle state) {
    }
  }

  public static class Helper {
    private final String baseKey;

    public Helper(String baseKey, Map<String, ?> bundlers) {
      this.baseKey = baseKey;
    }

    public int getInt(Bundle state, String key) {
      return state.getInt(baseKey + key);
    }

    public void putInt(Bundle state, String key, int value) {
      state.putInt(baseKey + key, value);
    }
  }
}
