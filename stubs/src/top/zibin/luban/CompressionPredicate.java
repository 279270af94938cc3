// Stand-in for Luban's compression filter: apply(path) false means "leave this file as it is".
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
