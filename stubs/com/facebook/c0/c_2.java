// Stand-in for the Facebook SDK's app event: one event, held as it was logged.
package com.facebook.c0;

public class c_2 {
}
