/*
 * Maps a pair of non-negative longs to one long with the Cantor pairing function, and inverts it.
 * For m=1, n=2: k=3, giving 3*4/2+2=8. Reversing 8 gives x=3, pn=6, n=2, m=1.
 */
package com.base.view.virtuallayout;

public class Cantor {

    /**
     * 根据两个数返回cantor的值
     */
    public static long getCantor(long m, long n) {
        long k = m + n;
        long cantor = k * (k + 1) / 2 + n;
        return cantor;
    }

    /**
     * 反算cantor的应该取的m，和n值
     *
     * @param mn   应该传入一个长度>=2的long[]，否则将会新建一个
     */
    public static void reverseCantor(long data, long[] mn) {

        if (mn == null || mn.length < 2) {
            mn = new long[2];
        }
        // The 8 comes from solving x(x+1)/2 = data, which gives x = (sqrt(8*data+1)-1)/2.
        // Truncation keeps the largest x whose triangle number does not exceed data.
        int pin = 8;

        // n(n+1)/2=data

        long x =  (long) (Math.sqrt(pin * data + 1) - 1) / 2;
        long pn = x * (x + 1) / 2;

        long n = data - pn;

        long m = x - n;

        mn[0] = m;
        mn[1] = n;
    }
}
