package unnamed;

/**
 * Eight-argument function whose invoke may throw any checked Exception, so every caller must
 * handle it.
 */
public interface OctaryFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    /**
     * 将此函数应用于给定的 * 参数。
     *
     * @param t1 第一个函数参数
     * @param t2 第二个函数参数
     * @param t3 第三个函数参数
     * @param t4 第四个函数参数
     * @param t5 第五个函数参数
     * @param t6 第六个函数参数
     * @param t7 第七个函数参数
     * @param t8 第八个函数参数
     * @return 函数结果
     * @throws Exception 当发生问题时
     */

    R invoke(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8) throws Exception;

}
