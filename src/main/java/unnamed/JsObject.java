/*
 * Models a script-style object as a map from string keys to values. A missing key reads as
 * UNDEFINED and storing null deletes the key. Its boolean, number and string conversions are
 * fixed, equality and hashing follow the property map, and calls other than toString are forwarded
 * to JsCallable.invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsObject implements JsValue, JsCallable {
	  public final HashMap properties = new HashMap();

	  @Override
	  public final Iterator keys() {
	    return new KeyIterator(properties.keySet().iterator());
	  }

	  @Override
	  public final Boolean asBoolean() {
	    return Boolean.TRUE;
	  }

	  @Override
	  public final Double asNumber() {
	    return Double.NaN;
	  }

	  @Override
	  public final String asString() {
	    return "[object Object]";
	  }

	  @Override
	  public final boolean equals(Object o) {
	    if (this == o) return true;
	    if (!(o instanceof JsObject)) return false;
	    JsObject jsObject = (JsObject) o;
	    return properties.equals(jsObject.properties);
	  }

	  @Override
	  public final void set(String key, JsValue value) {
	    // Null is never stored, so has and get agree: a key set to null reports as absent and
	    // reads as UNDEFINED.
	    if (value == null)
	      properties.remove(key);
	    else
	      properties.put(key, value);
	  }

	  @Override
	  public final JsValue get(String key) {
	    if (properties.containsKey(key))
	      return (JsValue) properties.get(key);
	    else
	      return UNDEFINED;
	  }

	  @Override
	  public final boolean has(String key) {
	    return properties.containsKey(key);
	  }

	  @Override
	  public final int hashCode() {
	    return properties.hashCode();
	  }

	  @Override
	  public final String toString() {
	    StringBuilder sb = new StringBuilder("{");
	    if (!properties.isEmpty()) {
	      for (Object item : properties.keySet()) {
	        String key = (String) item;
	        Object value = properties.get(key);
	        sb.append(String.format("%s: %s,", key, value));
	      }
	      // Drops the comma after the last pair, giving {a: 1} rather than {a: 1,}; the order of
	      // pairs follows HashMap iteration.
	      sb.deleteCharAt(sb.lastIndexOf(","));
	    }
	    sb.append("}");
	    return sb.toString();
	  }

	  @Override
	  public JsValue call(String name, CallContext context, ArrayList args) {
	    // Only toString is answered directly, and it returns the brace-style text from toString
	    // rather than asString.
	    if ("toString".equals(name))
	      return new JsString(toString());
	    else
	      return JsCallable.invoke(this, new JsString(name), context, args);
	  }

	  @Override
	  public final JsValue deepCopy() {
	    JsObject object = new JsObject();
	    for (Object item : properties.entrySet()) {
	      Map.Entry entry = (Map.Entry) item;
	      // Values that implement JsCallable, including nested JsObject instances, are put by
	      // reference; every other value is replaced by its own deepCopy.
	      if (entry.getValue() instanceof JsCallable)
	        object.properties.put((String) entry.getKey(), (JsValue) entry.getValue());
	      else
	        object.properties.put((String) entry.getKey(), ((JsValue) entry.getValue()).deepCopy());
	    }
	    return object;
	  }
	}
