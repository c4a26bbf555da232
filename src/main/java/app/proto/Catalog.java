package app.proto;

import java.io.IOException;

/**
 * Field 1 is a string name, where empty means unset. Field 2 is a repeated list of Profile
 * entries, written in list order.
 */
public final class Catalog extends d5.k_2<Catalog, Catalog.CatalogBuilder> implements d5.q_2 {
   public static final Catalog DEFAULT_INSTANCE = new Catalog();
   public static volatile d5.s_2<Catalog> PARSER;
   public int bits;
   public d5.l_2.a_2<Profile> items = (d5.l_2.a_2<Profile>) (d5.l_2.a_2) d5.t_2.k;
   public String name_ = "";

   static {
      DEFAULT_INSTANCE.o();
   }

   public static CatalogBuilder newBuilder() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final Object j(d5.k_2.i_2 method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return DEFAULT_INSTANCE;
      case 1: {
         d5.k_2.j_2 visitor = (d5.k_2.j_2)arg0;
         Catalog other = (Catalog)arg1;
         // An empty name is passed as "not present", so an empty string on either side never
         // counts as a set value.
         this.name_ = visitor.b(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
         this.items = visitor.a(this.items, other.items);
         // bits is OR-ed only for this one visitor. Other visitors leave it unchanged.
         if(visitor == d5.k_2.h_2.a) {
            this.bits |= other.bits;
         }

         return this;
      }
      case 2: {
         d5.f_2 input = (d5.f_2)arg0;
         d5.i_2 registry = (d5.i_2)arg1;
         boolean done = false;
         while(!done) {
            try {
               int tag = input.k();
               if(tag == 0) {
                  done = true;
               } else if(tag == 10) {
                  this.name_ = input.j();
               } else if(tag == 18) {
                  // Copy the list first when it is still immutable.
                  if(!((d5.c_2)this.items).i) {
                     this.items = d5.k_2.p(this.items);
                  }

                  d5.p_2 item = input.e(Profile.DEFAULT_INSTANCE.l(), registry);
                  ((d5.c_2)this.items).add(item);
               } else if(!input.n(tag)) {
                  done = true;
               }
            } catch (d5.m_2 e) {
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(new d5.m_2(e.getMessage()));
            }
         }
         break;
      }
      case 3:
         ((d5.c_2)this.items).i = false;
         return null;
      case 4:
         return new Catalog();
      case 5:
         return new CatalogBuilder();
      case 6:
         break;
      case 7:
         if(PARSER == null) {
            synchronized(Catalog.class) {
               if(PARSER == null) {
                  PARSER = new d5.k_2.c_2<>(DEFAULT_INSTANCE);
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
   public int a() {
      int cached = this.k;
      if(cached != -1) {
         return cached;
      } else {
         boolean nameEmpty = this.name_.isEmpty();
         int size = 0;
         if(!nameEmpty) {
            size = 0 + d5.g_2.j(1, this.name_);
         }

         // Each entry is sized separately under field 2. An empty list adds 0 bytes.
         for(int i = 0; i < ((d5.t_2)this.items).size(); ++i) {
            d5.p_2 item = (d5.p_2)((d5.t_2)this.items).get(i);
            size += d5.g_2.i(2, item);
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void e(d5.g_2 output) throws d5.g_2.c_2 {
      if(!this.name_.isEmpty()) {
         output.r(1, this.name_);
      }

      for(int i = 0; i < ((d5.t_2)this.items).size(); ++i) {
         d5.p_2 item = (d5.p_2)((d5.t_2)this.items).get(i);
         output.q(2, item);
      }

   }

   public static final class CatalogBuilder extends d5.k_2.b_2<Catalog, CatalogBuilder> implements d5.q_2 {
      public CatalogBuilder() {
         super(Catalog.DEFAULT_INSTANCE);
      }

      /**
       * h() is called before the instance is touched. The list is copied before the first add if
       * its flag i is false.
       */
      public CatalogBuilder addItem(Profile item) {
         this.h();
         Catalog instance = (Catalog)this.j;
         if(!((d5.c_2)instance.items).i) {
            instance.items = d5.k_2.p(instance.items);
         }

         ((d5.c_2)instance.items).add(item);
         return this;
      }

      /**
       * No null check is made. A null name would fail later at isEmpty() in sizing or writing.
       */
      public CatalogBuilder setName(String name) {
         this.h();
         Catalog instance = (Catalog)this.j;
         instance.name_ = name;
         return this;
      }
   }
}
