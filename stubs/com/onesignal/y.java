// Stand-in for the push service's notification: c is its Android notification id, d.k its link.
package com.onesignal;

public class y {

    public int c;
    public a d = new a();

    public static class a {
        public String k;
    }
}
