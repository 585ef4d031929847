package com.evrebex.vman;

/**
 * getInt, getLong and getBoolean return primitives, so a missing property never comes back as
 * null; the given default stands in.
 */
public abstract class PropertiesCtrl {

    //set the properties,if set a new property,create a new property,otherwise overwrite it.if set a properties null,delete the properties
    public abstract int set(String key,String value);

    //get property
    public abstract String get(String key);

    //get property,if property null,use defalut value
    public abstract String get(String key,String default_value);

    //get integer property,if property null,use defalut value
    public abstract int getInt(String key, int default_value);

    //get long property,if property null,use defalut value
    public abstract long getLong(String key, long default_value);

    //get boolean property,if property null,use defalut value
    public abstract boolean getBoolean(String key, boolean default_value);
}
