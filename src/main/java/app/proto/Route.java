/*
 * Carries a uint32 route id, an optional Profile2 and a byte string as fields 1 to 3, and converts
 * them to and from the protobuf wire format. Parsing dispatches on tags and merges a repeated
 * field 2 into the Profile2 already read, and that Profile2 merges its own nested Limits the same
 * way. getProfile() hides a null profile_ behind Profile2.DEFAULT_INSTANCE. getSerializedSize()
 * and writeTo() test the raw field for null, so an absent profile is not emitted.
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

public final class Route extends GeneratedMessageLite<Route, Route.RouteBuilder> implements MessageLiteOrBuilder {
   public static final Route DEFAULT_INSTANCE = new Route();
   public static volatile Parser<Route> PARSER;
   /**
    * Starts as the shared ByteString.EMPTY, which merging treats as unset.
    */
   public ByteString mode_ = ByteString.EMPTY;
   /**
    * Null means absent; read it through getProfile().
    */
   public Profile2 profile_;
   /**
    * Unsigned on the wire, so values above 2^31 - 1 appear negative in this int.
    */
   public int routeId_;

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
         Route other = (Route)arg1;
         // During a merge, only a non-zero routeId_ from other replaces this one.
         this.routeId_ = visitor.visitInt(this.routeId_ != 0, this.routeId_, other.routeId_ != 0, other.routeId_);
         // Merges nest: when both profiles exist, their Limits messages are merged too, field by
         // field.
         this.profile_ = visitor.visitMessage(this.profile_, other.profile_);
         // The shared empty value ByteString.EMPTY is compared by identity to mark the bytes field as
         // unset.
         ByteString empty = ByteString.EMPTY;
         this.mode_ = visitor.visitByteString(this.mode_ != empty, this.mode_, other.mode_ != empty, other.mode_);
         return this;
      }
      case 2: {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
         boolean done = false;
         while(!done) {
            try {
               // 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, both length-delimited.
               int tag = input.readTag();
               if(tag == 0) {
                  done = true;
               } else if(tag == 8) {
                  this.routeId_ = input.readUInt32();
               } else if(tag == 18) {
                  // Merge into an already present message instead of replacing it.
                  Profile2.ProfileBuilder builder = null;
                  if(this.profile_ != null) {
                     builder = this.profile_.toBuilder();
                  }

                  // The second copy of field 2 is parsed on its own and merged over the first, so
                  // its non-zero ints and non-EMPTY byte strings win.
                  this.profile_ = input.readMessage(Profile2.DEFAULT_INSTANCE.getParserForType(), registry);
                  if(builder != null) {
                     builder.mergeFrom(this.profile_);
                     this.profile_ = builder.buildPartial();
                  }
               } else if(tag == 26) {
                  // If field 3 repeats, only the last payload is kept.
                  this.mode_ = input.readBytes();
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
         return new Route();
      case 5:
         return new RouteBuilder();
      case 6:
         break;
      case 7:
         // Only one parser is ever stored; the volatile read lets later callers skip the lock.
         if(PARSER == null) {
            synchronized(Route.class) {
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
    * Never null, so callers can chain getProfile().getLimits() even on an empty Route.
    */
   public Profile2 getProfile() {
      Profile2 result;
      if(this.profile_ == null) {
         result = Profile2.DEFAULT_INSTANCE;
      } else {
         result = this.profile_;
      }

      return result;
   }

   @Override
   public int getSerializedSize() {
      int cached = this.memoizedSerializedSize;
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         // Field 1 is sized with computeUInt32Size and written with writeUInt32, so both must change together to keep the
         // stored size right.
         if(this.routeId_ != 0) {
            size = 0 + CodedOutputStream.computeUInt32Size(1, this.routeId_);
         }

         if(this.profile_ != null) {
            // Sizing the nested message calls its own getSerializedSize(), which caches the result
            // in that Profile2.
            size += CodedOutputStream.computeMessageSize(2, this.getProfile());
         }

         // Here emptiness is tested with isEmpty(), while merging compares identity with ByteString.EMPTY.
         if(!this.mode_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, this.mode_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if(this.routeId_ != 0) {
         output.writeUInt32(1, this.routeId_);
      }

      if(this.profile_ != null) {
         output.writeMessage(2, this.getProfile());
      }

      if(!this.mode_.isEmpty()) {
         output.writeBytes(3, this.mode_);
      }

   }

   public static final class RouteBuilder extends GeneratedMessageLite.Builder<Route, RouteBuilder> implements MessageLiteOrBuilder {
      public RouteBuilder() {
         super(Route.DEFAULT_INSTANCE);
      }
   }
}
