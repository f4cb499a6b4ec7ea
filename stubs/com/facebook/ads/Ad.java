// Stand-in for the Facebook Audience Network SDK's Ad: the type its listeners receive.
package com.facebook.ads;

public interface Ad {
}
