/*
 * Wraps one optional Envelope4 message as field 2 and converts it to and from the protobuf wire
 * format. A null settings field means absent: getSettings() then returns
 * Envelope4.DEFAULT_INSTANCE, and sizing and writing skip the field. When field 2 appears more
 * than once during parsing, each later copy is merged into the earlier one through a builder.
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

public final class SettingsHolder extends GeneratedMessageLite<SettingsHolder, SettingsHolder.SettingsHolderBuilder> implements MessageLiteOrBuilder {
   public static final SettingsHolder DEFAULT_INSTANCE = new SettingsHolder();
   public static volatile Parser<SettingsHolder> PARSER;
   /**
    * Null until it is parsed, merged or set; read it through getSettings().
    */
   public Envelope4 settings;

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
         SettingsHolder other = (SettingsHolder)arg1;
         // With a merge visitor, a null on one side keeps the other side's message, and two
         // present messages are merged through a builder.
         this.settings = visitor.visitMessage(this.settings, other.settings);
         return this;
      }
      case 2: {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
         boolean done = false;
         while(!done) {
            try {
               // 18 is (2 << 3) | 2, which is field 2, length-delimited. Field 1 is not read here
               // and is skipped like any other unknown tag.
               int tag = input.readTag();
               if(tag == 0) {
                  done = true;
               } else if(tag == 18) {
                  // Merge into an already present message instead of replacing it.
                  GeneratedMessageLite.Builder builder = null;
                  if(this.settings != null) {
                     builder = this.settings.toBuilder();
                  }

                  this.settings = input.readMessage(Envelope4.DEFAULT_INSTANCE.getParserForType(), registry);
                  if(builder != null) {
                     builder.mergeFrom(this.settings);
                     this.settings = (Envelope4)builder.buildPartial();
                  }
               } else if(!input.skipField(tag)) {
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               // Malformed input surfaces as an unchecked exception that wraps the parse error.
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         // The only field is a message reference, so freezing has nothing to do.
         return null;
      case 4:
         return new SettingsHolder();
      case 5:
         return new SettingsHolderBuilder();
      case 6:
         break;
      case 7:
         // The second null check under the class lock stops two threads from each storing their
         // own parser.
         if(PARSER == null) {
            synchronized(SettingsHolder.class) {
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
    * Never null: an absent settings field reads as Envelope4.DEFAULT_INSTANCE.
    */
   public Envelope4 getSettings() {
      Envelope4 result;
      if(this.settings == null) {
         result = Envelope4.DEFAULT_INSTANCE;
      } else {
         result = this.settings;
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
         if(this.settings != null) {
            // Adds one tag byte and a varint length ahead of the nested message's own size.
            size = 0 + CodedOutputStream.computeMessageSize(2, this.getSettings());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Uses the same null test as sizing, so the bytes written match the cached size.
      if(this.settings != null) {
         output.writeMessage(2, this.getSettings());
      }

   }

   public static final class SettingsHolderBuilder extends GeneratedMessageLite.Builder<SettingsHolder, SettingsHolderBuilder> implements MessageLiteOrBuilder {
      public SettingsHolderBuilder() {
         super(SettingsHolder.DEFAULT_INSTANCE);
      }
   }
}
