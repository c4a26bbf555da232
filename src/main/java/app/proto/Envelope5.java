/*
 * Wraps one optional Limits message as field 2 and converts it to and from the protobuf wire
 * format. A null limits field means absent: getLimits() then returns Limits.DEFAULT_INSTANCE, and
 * getSerializedSize() and writeTo() emit nothing. Parsing merges a repeated field 2 into the one
 * already read, and merging two envelopes combines their Limits through the visitor.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Envelope5 extends GeneratedMessageLite<Envelope5, Envelope5.Builder> implements MessageLiteOrBuilder {
   public static final Envelope5 DEFAULT_INSTANCE = new Envelope5();
   public static volatile Parser<Envelope5> PARSER;
   /**
    * Null until it is set by parsing or merging; read it through getLimits() to avoid handling
    * null.
    */
   public Limits limits;

   static {
      DEFAULT_INSTANCE.makeImmutable();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Same dispatch as the other messages: 1 merges, 2 parses, 4 and 5 create instances, 7
      // returns the parser, and 0, 6 and a finished parse return DEFAULT_INSTANCE.
      switch(method.ordinal()) {
      case 0:
         return DEFAULT_INSTANCE;
      case 1: {
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         Envelope5 other = (Envelope5)arg1;
         // With a merge visitor, a null on one side keeps the other side's message, and two
         // present messages are merged field by field.
         this.limits = visitor.visitMessage(this.limits, other.limits);
         return this;
      }
      case 2: {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
         boolean done = false;
         while(!done) {
            try {
               // 18 is (2 << 3) | 2, which is field 2, length-delimited. No field 1 is read, so
               // tag 8 or 10 falls through to skipField().
               int tag = input.readTag();
               if(tag == 0) {
                  done = true;
               } else if(tag == 18) {
                  // Merge into an already present message instead of replacing it.
                  Limits.LimitsBuilder builder = null;
                  if(this.limits != null) {
                     builder = this.limits.toBuilder();
                  }

                  this.limits = input.readMessage(Limits.DEFAULT_INSTANCE.getParserForType(), registry);
                  if(builder != null) {
                     // For example, a first Limits with kind_ 3 and a second with mode_ 2 give one
                     // Limits with both values, because merging copies only the second message's
                     // non-zero ints.
                     builder.mergeFrom(this.limits);
                     // buildPartial() returns the merged result without an initialization check.
                     this.limits = builder.buildPartial();
                  }
               } else if(!input.skipField(tag)) {
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               // Malformed input leaves the partly filled message behind and surfaces as an
               // unchecked exception.
               throw new RuntimeException(e);
            } catch (IOException e) {
               // I/O failures are rewrapped as InvalidProtocolBufferException so callers see one exception type inside the
               // RuntimeException.
               throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         // There is nothing to freeze: the only field is a message reference, not a list.
         return null;
      case 4:
         return new Envelope5();
      case 5:
         return new Builder();
      case 6:
         break;
      case 7:
         if(PARSER == null) {
            synchronized(Envelope5.class) {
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

   public Limits getLimits() {
      Limits result;
      if(this.limits == null) {
         result = Limits.DEFAULT_INSTANCE;
      } else {
         result = this.limits;
      }

      return result;
   }

   @Override
   public int getSerializedSize() {
      // -1 means not yet computed; after the first call the stored value is reused.
      int cached = this.memoizedSerializedSize;
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         if(this.limits != null) {
            // The nested size includes its tag and length prefix, so an all-zero Limits still
            // costs 2 bytes: one for tag 18 and one for length 0.
            size = 0 + CodedOutputStream.computeMessageSize(2, this.getLimits());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Writing uses the same null test as sizing, so a Limits that is present but all zero is
      // still written.
      if(this.limits != null) {
         output.writeMessage(2, this.getLimits());
      }

   }

   public static final class Builder extends GeneratedMessageLite.Builder<Envelope5, Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Envelope5.DEFAULT_INSTANCE);
      }
   }
}
