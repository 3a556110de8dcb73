/*
 * One Room deletion-or-update adapter serves three statements, chosen by the operation code given
 * at construction. Code 0 deletes a position by ticker and owner id, code 1 rewrites every column
 * of a portfolio row, and any other code rewrites every column of a reading-list row keyed by
 * link. createQuery supplies the SQL for the chosen code and bind fills its placeholders from the
 * entity. The two switches must therefore keep the same case numbers and the same column order.
 * The owner object is read only in the reading-list case, where it must be a ReadingListDao.
 */
package app.portfolio.db;

import com.welmebex.android.room.DateTimeConverter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.readinglist.ReadingListDao;
import app.readinglist.ReadingListEntity;

/**
 * The base adapter is used raw, so bind receives an Object and casts it to the entity type that
 * the operation implies; passing the wrong entity type throws ClassCastException.
 */
public final class DeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   /**
    * Selects both the SQL and the binding; 0 and 1 are the only explicit codes, and every other
    * value falls through to the reading-list update.
    */
   public final int operation;
   /**
    * Passed to ReadingListDao.lockTypeToString in the reading-list case only; operations 0 and 1
    * never touch it.
    */
   public final Object owner;

   public DeleteOrUpdateAdapter(Object owner, RoomDatabase db, int operation) {
      super(db);
      this.operation = operation;
      this.owner = owner;
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Placeholder indexes are 1-based and must follow the column order of the matching
      // createQuery string exactly, or values land in the wrong columns.
      switch (this.operation) {
         case 0: {
            PositionStockEntity position = (PositionStockEntity)entity;
            String ticker = position.ticker;
            if (ticker == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, ticker);
            }
            statement.bindLong(2, position.portfolioId);
            return;
         }
         case 1: {
            PortfolioEntity entity_ = (PortfolioEntity)entity;
            statement.bindLong(1, entity_.portfolioId);
            String portfolioName = entity_.portfolioName;
            if (portfolioName == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, portfolioName);
            }
            // Enum columns are stored as integers through EnumColumnConverter, and a null result
            // writes SQL NULL instead of failing.
            Integer _tmp = EnumColumnConverter.toIntValue(entity_.portfolioType);
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, _tmp.intValue());
            }
            // The sync date is stored as a Long from DateTimeConverter, and a missing date writes
            // NULL.
            Long _tmp_0 = DateTimeConverter.fromDateTime(entity_.syncedOn);
            if (_tmp_0 == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, _tmp_0);
            }
            Integer _tmp_1 = EnumColumnConverter.toIntValue(entity_.syncStatus);
            if (_tmp_1 == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, _tmp_1.intValue());
            }
            String siteName = entity_.siteName;
            if (siteName == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, siteName);
            }
            Integer _tmp_2 = EnumColumnConverter.toIntValue(entity_.privacyLevel);
            if (_tmp_2 == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, _tmp_2.intValue());
            }
            Double cashValue = entity_.cashValue;
            if (cashValue == null) {
               statement.bindNull(8);
            } else {
               statement.bindDouble(8, cashValue);
            }
            // Slot 9 is the WHERE key, so portfolioId is bound twice, once as the SET value in
            // slot 1 and once here to find the row; for example id 7 gives SET portfolio_id = 7
            // ... WHERE portfolio_id = 7.
            statement.bindLong(9, entity_.portfolioId);
            return;
         }
         default: {
            ReadingListEntity article = (ReadingListEntity)entity;
            String link = article.link;
            if (link == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, link);
            }
            Integer id = article.id;
            if (id == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, id.intValue());
            }
            String title = article.title;
            if (title == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, title);
            }
            String author = article.author;
            if (author == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, author);
            }
            // The cast is needed only to call lockTypeToString below; building this adapter for a
            // reading-list update with any other owner type throws here.
            ReadingListDao readingListDao = (ReadingListDao)this.owner;
            Long articleDate = DateTimeConverter.fromDateTime(article.date);
            if (articleDate == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, articleDate);
            }
            String thumbnailUrl = article.thumbnailUrl;
            if (thumbnailUrl == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, thumbnailUrl);
            }
            String imageUrl = article.imageUrl;
            if (imageUrl == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, imageUrl);
            }
            String slug = article.slug;
            if (slug == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, slug);
            }
            // Unlike the other text columns this slot has no null branch, so it relies on
            // lockTypeToString returning a string.
            statement.bindString(9, ReadingListDao.lockTypeToString(readingListDao, article.lockType));
            String topicsList = article.topicsList;
            if (topicsList == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, topicsList);
            }
            String authorSlug = article.authorSlug;
            if (authorSlug == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, authorSlug);
            }
            Long bookmarkDate = DateTimeConverter.fromDateTime(article.bookmarkDate);
            if (bookmarkDate == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, bookmarkDate);
            }
            // Slots 1 and 13 both come from article.link, so this update can never change a row's
            // link; it only rewrites the other columns of the row that already has that link.
            String whereLink = article.link;
            if (whereLink == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, whereLink);
            }
            return;
         }
      }
   }

   @Override
   public final String createQuery() {
      switch (this.operation) {
         case 0:
            // A position row is identified by the pair of its ticker and its owner portfolio id.
            return "DELETE FROM `position_stocks` WHERE `ticker` = ? AND `portfolio_owner_id` = ?";
         case 1:
            // With OR ABORT, a constraint violation stops this statement and undoes its changes
            // without affecting earlier work in the enclosing transaction.
            return "UPDATE OR ABORT `portfolios_table` SET `portfolio_id` = ?,`portfolio_name` = ?,`portfolio_type` = ?,`synced_on` = ?,`sync_status` = ?,`sync_site_name` = ?,`privacy_level` = ?,`cash_value` = ? WHERE `portfolio_id` = ?";
         default:
            return "UPDATE OR ABORT `reading_list_table` SET `link` = ?,`id` = ?,`title` = ?,`author` = ?,`articleDate` = ?,`thumbnailUrl` = ?,`imageUrl` = ?,`slug` = ?,`lockType` = ?,`topicsList` = ?,`authorSlug` = ?,`bookmarkDate` = ? WHERE `link` = ?";
      }
   }
}
