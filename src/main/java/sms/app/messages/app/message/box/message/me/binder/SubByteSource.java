/*
 * Window onto another ByteSource between a clamped start and end offset; streams opened on it are
 * shifted by the start and cut at the end.
 */
package sms.app.messages.app.message.box.message.me.binder;

import java.io.IOException;
import java.io.InputStream;

import sms.app.messages.app.message.box.message.me.assetpack.InputSource;

public final class SubByteSource extends ByteSource {
   private final long startOffset;
   private final long endOffset;
   private final ByteSource source;

   // Limits an offset to the bounds of the underlying source.
   public final long clampOffset(long offset) {
      if (offset < 0L) {
         offset = 0L;
      } else if (offset > this.source.length()) {
         offset = this.source.length();
      }

      return offset;
   }

   @Override
   public final long length() {
      return this.endOffset - startOffset;
   }

   @Override
   public final InputStream openStream(long offset, long length) throws IOException {
      // Example: source length 100, window 10 to 50; openStream(5, 100) gives start 15 and end
      // min(100, 50) = 50, so 35 bytes are read from offset 15.
      offset = Math.min(this.clampOffset(this.startOffset + offset), this.endOffset);
      length = Math.min(this.clampOffset(offset + length), this.endOffset);
      return this.source.openStream(offset, length - offset);
   }

   @Override
   public final void close() {
   }

   public SubByteSource(InputSource source, long startOffset, long endOffset) {
      this.source = source;
      // source is assigned first because clampOffset reads its length.
      this.startOffset = this.clampOffset(startOffset);
      // The third argument is added to the start, so it acts as a length: (10, 40) on a 100-byte
      // source gives end 50, and (90, 40) gives end 100.
      this.endOffset = this.clampOffset(this.startOffset + endOffset);
   }
}
