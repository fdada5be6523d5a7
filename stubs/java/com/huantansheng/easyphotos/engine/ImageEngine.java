// Stand-in for com.huantansheng.easyphotos.engine.ImageEngine (EasyPhotos, not on Maven Central): the stand-in
// album is the system picker and loads no thumbnails itself.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
