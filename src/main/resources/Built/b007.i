page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
actButton
  rotate: false
  xy: 0, 0
  size: 100, 100
  orig: 100, 100
  offset: 0, 0
  index: -1
leftStatue
  rotate: false
  xy: 0, 0
  size: 100, 100
  orig: 100, 100
  offset: 0, 0
  index: -1
townCave
  rotate: false
  xy: 0, 0
  size: 100, 100
  orig: 100, 100
  offset: 0, 0
  index: -1
sellingCha
  rotate: false
  xy: 0, 0
  size: 240, 240
  orig: 240, 240
  offset: 0, 0
  index: -1
enchantCha
  rotate: false
  xy: 0, 0
  size: 200, 200
  orig: 200, 200
  offset: 0, 0
  index: -1
hatCha
  rotate: false
  xy: 0, 0
  size: 100, 100
  orig: 100, 100
  offset: 0, 0
  index: -1
blueCha
  rotate: false
  xy: 0, 0
  size: 130, 130
  orig: 130, 130
  offset: 0, 0
  index: -1
tutoCha
  rotate: false
  xy: 0, 0
  size: 170, 170
  orig: 170, 170
  offset: 0, 0
  index: -1
tentB
  rotate: false
  xy: 0, 0
  size: 200, 200
  orig: 200, 200
  offset: 0, 0
  index: -1
tentR
  rotate: false
  xy: 0, 0
  size: 200, 200
  orig: 200, 200
  offset: 0, 0
  index: -1
townTree
  rotate: false
  xy: 0, 0
  size: 150, 200
  orig: 150, 200
  offset: 0, 0
  index: -1
treeShop
  rotate: false
  xy: 0, 0
  size: 120, 160
  orig: 120, 160
  offset: 0, 0
  index: -1
treeEnchant
  rotate: false
  xy: 0, 0
  size: 120, 160
  orig: 120, 160
  offset: 0, 0
  index: -1
caveBig
  rotate: false
  xy: 0, 0
  size: 200, 150
  orig: 200, 150
  offset: 0, 0
  index: -1
teleportT
  rotate: false
  xy: 0, 0
  size: 120, 60
  orig: 120, 60
  offset: 0, 0
  index: -1
chaudron
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
playerBorderSlime
  rotate: false
  xy: 0, 0
  size: 400, 150
  orig: 400, 150
  offset: 0, 0
  index: -1
playerBorderPet
  rotate: false
  xy: 0, 0
  size: 400, 150
  orig: 400, 150
  offset: 0, 0
  index: -1
playerBorderEnchant
  rotate: false
  xy: 0, 0
  size: 400, 150
  orig: 400, 150
  offset: 0, 0
  index: -1
backgroundSell
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
exitPurple
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
exitRed
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
exitTuto
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
butT1
  rotate: false
  xy: 0, 0
  size: 200, 100
  orig: 200, 100
  offset: 0, 0
  index: -1
butT2
  rotate: false
  xy: 0, 0
  size: 200, 100
  orig: 200, 100
  offset: 0, 0
  index: -1
butT3
  rotate: false
  xy: 0, 0
  size: 200, 100
  orig: 200, 100
  offset: 0, 0
  index: -1
butT4
  rotate: false
  xy: 0, 0
  size: 200, 100
  orig: 200, 100
  offset: 0, 0
  index: -1
butT5
  rotate: false
  xy: 0, 0
  size: 200, 100
  orig: 200, 100
  offset: 0, 0
  index: -1
butT6
  rotate: false
  xy: 0, 0
  size: 200, 100
  orig: 200, 100
  offset: 0, 0
  index: -1
butT7
  rotate: false
  xy: 0, 0
  size: 200, 100
  orig: 200, 100
  offset: 0, 0
  index: -1
downArrowS
  rotate: false
  xy: 0, 0
  size: 48, 48
  orig: 48, 48
  offset: 0, 0
  index: -1
upArrowS
  rotate: false
  xy: 0, 0
  size: 48, 48
  orig: 48, 48
  offset: 0, 0
  index: -1
downArrowEn
  rotate: false
  xy: 0, 0
  size: 48, 48
  orig: 48, 48
  offset: 0, 0
  index: -1
upArrowEn
  rotate: false
  xy: 0, 0
  size: 48, 48
  orig: 48, 48
  offset: 0, 0
  index: -1
