/*
 * Holds a name string and a repeated list of Profile messages, and converts them to and from the
 * protobuf wire format. Parsing fills name_ from field 1 and appends one Profile for each field 2
 * entry. getSerializedSize() and writeTo() emit the same two fields in the same order, and both
 * skip an empty name. CatalogBuilder edits its own copy of the message, starting from
 * DEFAULT_INSTANCE, whose list is frozen at class load, so any writer must copy the list before
 * adding to it.
 */
package app.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Catalog extends GeneratedMessageLite<Catalog, Catalog.CatalogBuilder> implements MessageLiteOrBuilder {
   public static final Catalog DEFAULT_INSTANCE = new Catalog();
   public static volatile Parser<Catalog> PARSER;
   /**
    * Only merging touches this field, ORing in the other message's bits; parsing, sizing and
    * writing never read it.
    */
   public int bits;
   public Internal.ProtobufList<Profile> items = emptyProtobufList();
   public String name_ = "";

   static {
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static CatalogBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // The ordinal picks the request: 1 merges, 2 parses, 3 freezes, 4 and 5 create a blank
      // message or builder, and 7 returns the parser. Ordinals 0 and 6, and a finished parse, all
      // return DEFAULT_INSTANCE.
      switch(method.ordinal()) {
      case 0:
         return DEFAULT_INSTANCE;
      case 1: {
         GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
         Catalog other = (Catalog)arg1;
         // An empty string counts as unset, so with a merge visitor a non-empty name from other
         // replaces this one, and an empty one leaves it alone.
         this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
         // Merging appends other's profiles after this list's own entries.
         this.items = visitor.visitList(this.items, other.items);
         if(visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            this.bits |= other.bits;
         }

         return this;
      }
      case 2: {
         CodedInputStream input = (CodedInputStream)arg0;
         ExtensionRegistryLite registry = (ExtensionRegistryLite)arg1;
         boolean done = false;
         while(!done) {
            try {
               // A tag is the field number shifted left by three and ORed with the wire type: 10
               // is field 1 and 18 is field 2, both length-delimited (type 2).
               int tag = input.readTag();
               if(tag == 0) {
                  done = true;
               } else if(tag == 10) {
                  this.name_ = input.readStringRequireUtf8();
               } else if(tag == 18) {
                  // Copy the list first when it is still immutable.
                  if(!this.items.isModifiable()) {
                     this.items = GeneratedMessageLite.mutableCopy(this.items);
                  }

                  Profile item = input.readMessage(Profile.DEFAULT_INSTANCE.getParserForType(), registry);
                  this.items.add(item);
               } else if(!input.skipField(tag)) {
                  done = true;
               }
            } catch (InvalidProtocolBufferException e) {
               // Parse errors leave as unchecked exceptions because dynamicMethod declares no
               // checked ones.
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         // Once the list is frozen, any later add goes through mutableCopy first, both in parsing
         // and in addItem().
         this.items.makeImmutable();
         return null;
      case 4:
         return new Catalog();
      case 5:
         return new CatalogBuilder();
      case 6:
         break;
      case 7:
         // The volatile field and the second null check under the class lock store only one
         // parser, while later readers skip the lock.
         if(PARSER == null) {
            synchronized(Catalog.class) {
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

   @Override
   public int getSerializedSize() {
      // -1 means not yet computed; after that the stored size is returned without walking the list
      // again.
      int cached = this.memoizedSerializedSize;
      if(cached != -1) {
         return cached;
      } else {
         boolean nameEmpty = this.name_.isEmpty();
         int size = 0;
         if(!nameEmpty) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.name_);
         }

         for(int i = 0; i < this.items.size(); ++i) {
            Profile item = this.items.get(i);
            // Each entry is counted with its own tag and length prefix: a 5-byte Profile costs 1
            // tag byte + 1 length byte + 5 = 7.
            size += CodedOutputStream.computeMessageSize(2, item);
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      if(!this.name_.isEmpty()) {
         output.writeString(1, this.name_);
      }

      // Profiles are written in list order, which is the order in which they were parsed or added.
      for(int i = 0; i < this.items.size(); ++i) {
         Profile item = this.items.get(i);
         output.writeMessage(2, item);
      }

   }

   public static final class CatalogBuilder extends GeneratedMessageLite.Builder<Catalog, CatalogBuilder> implements MessageLiteOrBuilder {
      public CatalogBuilder() {
         super(Catalog.DEFAULT_INSTANCE);
      }

      /**
       * copyOnWrite() is called before the instance is touched. The list is copied before the first add if
       * it is not modifiable.
       */
      public CatalogBuilder addItem(Profile item) {
         this.copyOnWrite();
         if(!instance.items.isModifiable()) {
            instance.items = GeneratedMessageLite.mutableCopy(instance.items);
         }

         instance.items.add(item);
         return this;
      }

      public CatalogBuilder setName(String name) {
         // copyOnWrite() runs first so the name goes into the builder's own copy and not into a
         // message it has already produced.
         this.copyOnWrite();
         instance.name_ = name;
         return this;
      }
   }
}
