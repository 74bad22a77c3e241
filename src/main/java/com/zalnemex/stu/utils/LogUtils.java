/*
 * Supplies static log entry points and two private helpers that prefix a message with the calling
 * frame's thread, simple class name, method, file and line. The helpers walk the current stack and
 * take the first frame that is neither in this class nor named like one of its methods as the
 * caller. The list of method names to skip is built once, when the class loads.
 */
package com.zalnemex.stu.utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LogUtils {

  private static List<String> methods = Arrays.asList("printRequestInfo");
  private static String classname = LogUtils.class.getName();

  static {
    // Arrays.asList returns a fixed-size list, so it is copied before the loop adds every declared
    // method name; frames in other classes whose method shares any of these names are skipped too.
    methods = new ArrayList<>(methods);
    Method[] ms = LogUtils.class.getDeclaredMethods();
    for (Method m : ms)
      methods.add(m.getName());
  }

  public static void v(String msg) {
  }

  public static void v(String tag, String msg) {
  }

  public static void i(String msg) {
  }

  public static void i(String tag, String msg) {
  }

  public static void d(String msg) {
  }

  public static void d(String tag, String msg) {
  }

  public static void w(String msg) {
  }

  public static void w(String tag, String msg) {
  }

  public static void e(Throwable t) {
  }

  public static void e(Throwable t, String msg) {
  }

  public static void e(String msg) {
  }

  public static void e(String tag, String msg) {
  }

  private static String[] getMsgAndTagWithLineNumber(String msg) {
    try {
      for (StackTraceElement st : new Throwable().getStackTrace()) {
        String className = st.getClassName();
        if (classname.equals(className) || methods.contains(st.getMethodName()))
          continue;
        // The tag is the class name after its last dot, e.g. com.a.Foo gives Foo; a name with no
        // dot is kept whole because -1 + 1 is 0.
        int b = className.lastIndexOf(".") + 1;
        String tag = className.substring(b);
        String message = String.format("[%s] %s.%s(%s:%d) ->\n %s",
                Thread.currentThread().getName(), tag, st.getMethodName(),
                st.getFileName(), st.getLineNumber(), msg);
        return new String[]{tag, message};
      }
    } catch (Exception e) {
      e(e);
    }
    // Reached when every frame is skipped: the tag falls back to the constant "Campus" and the
    // message is returned unformatted.
    return new String[]{"Campus", msg};
  }

  private static String getMsgWithLineNumber(String msg) {
    try {
      for (StackTraceElement st : new Throwable().getStackTrace()) {
        if (classname.equals(st.getClassName()) || methods.contains(st.getMethodName()))
          continue;
        int b = st.getClassName().lastIndexOf(".") + 1;
        String tag = st.getClassName().substring(b);
        msg = String.format("[%s] %s.%s(%s:%d) ->\n %s",
                Thread.currentThread().getName(), tag, st.getMethodName(),
                st.getFileName(), st.getLineNumber(), msg);
        return msg;
      }
    } catch (Exception e) {
      e(e);
    }
    return msg;
  }

  public static  void json(String json) {
  }
}
