/*
 * Holds a uint32 flags_ word, an optional Limits message and two byte strings, and converts them
 * to and from the protobuf wire format as fields 1 to 4. Parsing reads each field by tag and
 * merges a repeated field 2 into the Limits already read. Merging two messages goes field by field
 * through the visitor. getSerializedSize() caches the size of what writeTo() will emit, and both
 * leave out a zero flags_, a null limits_ and empty byte strings.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Profile2 extends GeneratedMessageLite<Profile2, Profile2.ProfileBuilder> implements MessageLiteOrBuilder {
   public static final Profile2 DEFAULT_INSTANCE = new Profile2();
   public static volatile Parser<Profile2> PARSER;
   /**
    * Stored in an int but read and written as unsigned 32-bit, so values above 2^31 - 1 show up
    * here as negative.
    */
   public int flags_;
   public Limits limits_;
   /**
    * Both byte fields start as the shared ByteString.EMPTY, and merging treats that exact object
    * as unset.
    */
   public ByteString primaryMode_ = ByteString.EMPTY;
   public ByteString secondaryMode_ = ByteString.EMPTY;

   static {
      DEFAULT_INSTANCE.makeImmutable();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return DEFAULT_INSTANCE;
      case 1: {
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         Profile2 other = (Profile2)arg1;
         this.flags_ = visitor.visitInt(this.flags_ != 0, this.flags_, other.flags_ != 0, other.flags_);
         this.limits_ = visitor.visitMessage(this.limits_, other.limits_);
         // Unset is tested by identity with ByteString.EMPTY, so a zero-length ByteString that is
         // a different object counts as set and replaces this field on merge.
         ByteString empty = ByteString.EMPTY;
         this.primaryMode_ = visitor.visitByteString(this.primaryMode_ != empty, this.primaryMode_, other.primaryMode_ != empty, other.primaryMode_);
         this.secondaryMode_ = visitor.visitByteString(this.secondaryMode_ != empty, this.secondaryMode_, other.secondaryMode_ != empty, other.secondaryMode_);
         return this;
      }
      case 2: {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
         boolean done = false;
         while(!done) {
            try {
               // 8 is field 1 as a varint; 18, 26 and 34 are fields 2, 3 and 4, each (field << 3)
               // | 2 for length-delimited.
               int tag = input.readTag();
               if(tag == 0) {
                  done = true;
               } else if(tag == 8) {
                  this.flags_ = input.readUInt32();
               } else if(tag == 18) {
                  // Merge into an already present message instead of replacing it.
                  Limits.LimitsBuilder builder = null;
                  if(this.limits_ != null) {
                     builder = this.limits_.toBuilder();
                  }

                  // When field 2 arrives twice, the second copy is parsed on its own and then
                  // merged over the first. For example, kind_ 1 with mode_ 4, followed by kind_ 2,
                  // gives kind_ 2 with mode_ 4.
                  this.limits_ = input.readMessage(Limits.DEFAULT_INSTANCE.getParserForType(), registry);
                  if(builder != null) {
                     builder.mergeFrom(this.limits_);
                     this.limits_ = builder.buildPartial();
                  }
               } else if(tag == 26) {
                  // readBytes() takes the whole length-delimited payload; if field 3 repeats, only
                  // the last payload is kept.
                  this.primaryMode_ = input.readBytes();
               } else if(tag == 34) {
                  this.secondaryMode_ = input.readBytes();
               } else if(!input.skipField(tag)) {
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               // Malformed input surfaces as an unchecked exception, and the fields read so far
               // stay set.
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         // There are no list fields, so freezing has nothing to do.
         return null;
      case 4:
         return new Profile2();
      case 5:
         return new ProfileBuilder();
      case 6:
         break;
      case 7:
         // The second null check under the lock stops two threads from each storing their own
         // parser.
         if(PARSER == null) {
            synchronized(Profile2.class) {
               if(PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }

      return DEFAULT_INSTANCE;
   }

   /**
    * Never returns null: an absent limits_ reads as Limits.DEFAULT_INSTANCE, whose raw fields are
    * all zero.
    */
   public Limits getLimits() {
      Limits result;
      if(this.limits_ == null) {
         result = Limits.DEFAULT_INSTANCE;
      } else {
         result = this.limits_;
      }

      return result;
   }

   @Override
   public int getSerializedSize() {
      int cached = this.memoizedSerializedSize;
      if(cached != -1) {
         return cached;
      } else {
         // The order here matches writeTo(): fields 1, 2, 3, then 4. Each is added only when writeTo() would
         // write it.
         int size = 0;
         if(this.flags_ != 0) {
            // For example, flags_ 300 needs a 2-byte varint, so the field costs 1 tag byte + 2 = 3
            // bytes.
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.flags_);
         }

         if(this.limits_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getLimits());
         }

         if(!this.primaryMode_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.primaryMode_);
         }

         if(!this.secondaryMode_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, this.secondaryMode_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if(this.flags_ != 0) {
         output.writeUInt32(1, this.flags_);
      }

      if(this.limits_ != null) {
         output.writeMessage(2, this.getLimits());
      }

      if(!this.primaryMode_.isEmpty()) {
         output.writeBytes(3, this.primaryMode_);
      }

      if(!this.secondaryMode_.isEmpty()) {
         output.writeBytes(4, this.secondaryMode_);
      }

   }

   public static final class ProfileBuilder extends GeneratedMessageLite.Builder<Profile2, ProfileBuilder> implements MessageLiteOrBuilder {
      public ProfileBuilder() {
         super(Profile2.DEFAULT_INSTANCE);
      }
   }
}
