/*
 * Carries three enum fields, kind_, mode_ and state_, as raw ints in fields 1 to 3, and reads and
 * writes them as protobuf varints. The raw ints pass unchanged through parsing, merging, sizing
 * and writing. Only the getters turn them into other numbers, through the HashTypes and ModeTypes
 * lookups or a fixed switch, with a fallback in place of 0. A zero raw value counts as unset and
 * is not written.
 */
package app.proto;

import app.play.common.ModeTypes;
import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Limits extends GeneratedMessageLite<Limits, Limits.LimitsBuilder> implements MessageLiteOrBuilder {
   public static final Limits DEFAULT_INSTANCE = new Limits();
   public static volatile Parser<Limits> PARSER;
   /**
    * These are raw wire values and are not checked against any enum, so unknown numbers survive a
    * parse and are written back unchanged.
    */
   public int kind_;
   public int mode_;
   public int state_;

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
         Limits other = (Limits)arg1;
         // With a merge visitor only non-zero values from other win, so a merge can never set a
         // field back to 0.
         this.kind_ = visitor.visitInt(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
         this.mode_ = visitor.visitInt(this.mode_ != 0, this.mode_, other.mode_ != 0, other.mode_);
         this.state_ = visitor.visitInt(this.state_ != 0, this.state_, other.state_ != 0, other.state_);
         return this;
      }
      case 2: {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
         boolean done = false;
         while(!done) {
            try {
               // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (varint): (1 << 3) | 0,
               // (2 << 3) | 0 and (3 << 3) | 0.
               int tag = input.readTag();
               if(tag == 0) {
                  done = true;
               } else if(tag == 8) {
                  // A later occurrence of the same field overwrites the earlier value.
                  this.kind_ = input.readEnum();
               } else if(tag == 16) {
                  this.mode_ = input.readEnum();
               } else if(tag == 24) {
                  this.state_ = input.readEnum();
               } else if(!input.skipField(tag)) {
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         // There are no lists, so freezing has nothing to do.
         return null;
      case 4:
         return new Limits();
      case 5:
         return new LimitsBuilder();
      case 6:
         break;
      case 7:
         if(PARSER == null) {
            synchronized(Limits.class) {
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

   public int getKind() {
      // Whatever HashTypes.fromProtoValue() returns is passed through, except 0, which is replaced
      // by 5.
      int kind = HashTypes.fromProtoValue(this.kind_);
      if(kind == 0) {
         kind = 5;
      }

      return kind;
   }

   public int getMode() {
      // This follows the same rule as getKind(), with ModeTypes doing the lookup: a result of 0
      // becomes 5.
      int mode = ModeTypes.fromProtoValue(this.mode_);
      if(mode == 0) {
         mode = 5;
      }

      return mode;
   }

   @Override
   public int getSerializedSize() {
      int cached = this.memoizedSerializedSize;
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         // The checks must stay in step with writeTo(). A field counted here but not written, or the
         // reverse, makes the stored size wrong.
         if(this.kind_ != 0) {
            // computeEnumSize counts the tag byte plus the varint, so kind_ 3 adds 2 bytes and
            // kind_ 200 adds 3. A negative value is sign-extended to a 10-byte varint.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.kind_);
         }

         if(this.mode_ != 0) {
            size += CodedOutputStream.computeEnumSize(2, this.mode_);
         }

         if(this.state_ != 0) {
            size += CodedOutputStream.computeEnumSize(3, this.state_);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public int getState() {
      int state;
      // Raw 0, 1 and 2 map to 1, 2 and 3. Any other value takes the default branch; for example,
      // raw 7 lands on 0 here and ends as 4 below.
      switch(this.state_) {
      case 0:
         state = 1;
         break;
      case 1:
         state = 2;
         break;
      case 2:
         state = 3;
         break;
      default:
         state = 0;
      }

      // Unknown raw values map to 4.
      return state == 0 ? 4 : state;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if(this.kind_ != 0) {
         output.writeEnum(1, this.kind_);
      }

      if(this.mode_ != 0) {
         output.writeEnum(2, this.mode_);
      }

      if(this.state_ != 0) {
         output.writeEnum(3, this.state_);
      }

   }

   public static final class LimitsBuilder extends GeneratedMessageLite.Builder<Limits, LimitsBuilder> implements MessageLiteOrBuilder {
      public LimitsBuilder() {
         super(Limits.DEFAULT_INSTANCE);
      }
   }
}
