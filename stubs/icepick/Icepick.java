// Stand-in for Icepick (frankiesardo:icepick, served by no registry here): finds the checked-in
// <Class>$$Icepick injector of an object and lets it save the object's state into a Bundle.
package icepick;

import android.os.Bundle;

public final class Icepick {
  private Icepick() {
  }

  @SuppressWarnings("unchecked")
  public static <T> void saveInstanceState(T target, Bundle state) {
    for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
      try {
        Class<?> injector = Class.forName(cls.getName() + "$$Icepick", true, cls.getClassLoader());
        ((Injector.Object<T>) injector.getDeclaredConstructor().newInstance()).save(target, state);
        return;
      } catch (ClassNotFoundException e) {
        // no injector for this class: try its superclass
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to save state of " + cls.getName(), e);
      }
    }
  }
}
