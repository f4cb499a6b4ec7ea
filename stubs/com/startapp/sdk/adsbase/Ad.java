// Stand-in for the StartApp SDK's Ad: the type its listeners receive.
package com.startapp.sdk.adsbase;

public class Ad {
}
