// Stand-in for Realm Java's io.realm.RealmObjectSchema: the in-memory Realm stand-in keeps no stored schema, so these are no-ops.
package io.realm;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        return this;
    }
}
