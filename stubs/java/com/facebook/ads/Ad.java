// Stand-in for the Facebook Audience Network SDK (not served here): a native ad load succeeds at once with a plain placeholder ad.
package com.facebook.ads;

public interface Ad {
}
