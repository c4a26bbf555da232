package app.proto;

import java.io.IOException;

/**
 * Wraps one optional Envelope4 under field 2. Field 1 is not used.
 */
public final class SettingsHolder extends d5.k_2<SettingsHolder, SettingsHolder.SettingsHolderBuilder> implements d5.q_2 {
   public static final SettingsHolder DEFAULT_INSTANCE = new SettingsHolder();
   public static volatile d5.s_2<SettingsHolder> PARSER;
   public Envelope4 settings;

   static {
      DEFAULT_INSTANCE.o();
   }

   @Override
   public final Object j(d5.k_2.i_2 method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return DEFAULT_INSTANCE;
      case 1: {
         d5.k_2.j_2 visitor = (d5.k_2.j_2)arg0;
         SettingsHolder other = (SettingsHolder)arg1;
         // A nested settings message is combined through the visitor like the other message
         // fields.
         this.settings = (Envelope4)visitor.h(this.settings, other.settings);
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
               } else if(tag == 18) {
                  // Merge into an already present message instead of replacing it.
                  d5.k_2.b_2 builder = null;
                  if(this.settings != null) {
                     builder = (d5.k_2.b_2)this.settings.c();
                  }

                  // The freshly read message is merged on top of the earlier one, so later fields
                  // take precedence where both are set.
                  this.settings = (Envelope4)input.e(Envelope4.DEFAULT_INSTANCE.l(), registry);
                  if(builder != null) {
                     builder.i(this.settings);
                     this.settings = (Envelope4)builder.g();
                  }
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
         return null;
      case 4:
         return new SettingsHolder();
      case 5:
         return new SettingsHolderBuilder();
      case 6:
         break;
      case 7:
         if(PARSER == null) {
            synchronized(SettingsHolder.class) {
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

   /**
    * Never returns null. Absent settings read as Envelope4.DEFAULT_INSTANCE.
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
   public int a() {
      int cached = this.k;
      if(cached != -1) {
         return cached;
      } else {
         int size = 0;
         // Only a non-null field contributes. An absent field gives a size of 0.
         if(this.settings != null) {
            size = 0 + d5.g_2.i(2, this.getSettings());
         }

         this.k = size;
         return size;
      }
   }

   @Override
   public void e(d5.g_2 output) throws d5.g_2.c_2 {
      if(this.settings != null) {
         output.q(2, this.getSettings());
      }

   }

   public static final class SettingsHolderBuilder extends d5.k_2.b_2<SettingsHolder, SettingsHolderBuilder> implements d5.q_2 {
      public SettingsHolderBuilder() {
         super(SettingsHolder.DEFAULT_INSTANCE);
      }
   }
}
