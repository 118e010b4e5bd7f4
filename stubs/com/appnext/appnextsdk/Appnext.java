// Stand-in for the Appnext ad SDK: only the type is used.
package com.appnext.appnextsdk;

public class Appnext {
}
